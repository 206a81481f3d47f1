/*
 * Click handler that passes any click on its view to the order list activity's onBackPressed.
 */
package cn.fennoto.gancao.ui.activites;

import android.view.View;

class MallListBackListener implements View.OnClickListener {
    final MallListActivity activity;

    MallListBackListener(MallListActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        activity.onBackPressed();
    }
}
