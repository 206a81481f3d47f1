/*
 * Activity that passes creation and view setup on to SwipeBackActivity without adding behavior of
 * its own.
 */
package cn.fennoto.gancao.ui.activites;

import android.os.Bundle;

import cn.fennoto.gancao.ui.activites.base.SwipeBackActivity;

public class InviteActivity extends SwipeBackActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initView();
    }

    @Override
    protected void initView() {
        super.initView();
    }
}
