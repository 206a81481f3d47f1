/*
 * Tap handler that sends RechargeActivity through onBackPressed, like the system back key.
 */
package cn.fennoto.gancao.ui.activites;

import android.view.View;

class RechargeBackListener implements View.OnClickListener {
    final RechargeActivity activity;

    RechargeBackListener(RechargeActivity activity) {
        this.activity = activity;
    }

    public void onClick(View view) {
        activity.onBackPressed();
    }
}
