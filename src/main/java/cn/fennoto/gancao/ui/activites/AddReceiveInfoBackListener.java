/*
 * Click handler that sends a back button tap on the receive-address screen through that activity's
 * own back handling.
 */
package cn.fennoto.gancao.ui.activites;

import android.view.View;

class AddReceiveInfoBackListener implements View.OnClickListener {
    private final MallAddReceiveInfoActivity activity;

    AddReceiveInfoBackListener(MallAddReceiveInfoActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.onBackPressed();
    }
}
