/*
 * Back-button click handler for MallAddReceiveInfoActivity: a click on the attached view runs the
 * activity's onBackPressed.
 */
package cn.fennoto.gancao.ui.activites;

import android.view.View;

class MallAddReceiveBackListener implements View.OnClickListener {
    final MallAddReceiveInfoActivity activity;

    MallAddReceiveBackListener(MallAddReceiveInfoActivity mallAddReceiveInfoActivity) {
        activity = mallAddReceiveInfoActivity;
    }

    @Override
    public void onClick(View view) {
        activity.onBackPressed();
    }

}
