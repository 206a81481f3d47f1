/*
 * Back button handler that calls PwdActivity's onBackPressed, matching the system back key.
 */
package cn.fennoto.gancao.ui.activites;

import android.view.View;

class PwdBackListener implements View.OnClickListener {
    final PwdActivity activity;

    PwdBackListener(PwdActivity activity) {
        this.activity = activity;
    }

    public void onClick(View view) {
        activity.onBackPressed();
    }
}
