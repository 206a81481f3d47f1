/*
 * Click handler that passes any click on its view to the address-choosing activity's
 * onBackPressed, the same path as the system back key.
 */
package cn.fennoto.gancao.ui.activites;

import android.view.View;

class MallChooseReceiveBackListener implements View.OnClickListener {
    final MallChooseReceiveActivity activity;

    MallChooseReceiveBackListener(MallChooseReceiveActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        activity.onBackPressed();
    }
}
