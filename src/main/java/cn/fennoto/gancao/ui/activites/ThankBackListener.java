/*
 * Tap handler that calls ThankActivity's onBackPressed, the same path as the system back key.
 */
package cn.fennoto.gancao.ui.activites;

import android.view.View;

class ThankBackListener implements View.OnClickListener {
    final ThankActivity activity;

    ThankBackListener(ThankActivity activity) {
        this.activity = activity;
    }

    public void onClick(View view) {
        activity.onBackPressed();
    }
}
