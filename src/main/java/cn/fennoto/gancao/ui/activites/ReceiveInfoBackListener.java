/*
 * Back button handler for the address list; it defers to ReceiveInfoActivity's onBackPressed, same
 * as the system back key.
 */
package cn.fennoto.gancao.ui.activites;

import android.view.View;

class ReceiveInfoBackListener implements View.OnClickListener {
    final ReceiveInfoActivity activity;

    ReceiveInfoBackListener(ReceiveInfoActivity activity) {
        this.activity = activity;
    }

    public void onClick(View view) {
        activity.onBackPressed();
    }
}
