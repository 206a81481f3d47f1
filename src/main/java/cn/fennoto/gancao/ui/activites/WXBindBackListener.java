/*
 * Click handler that passes the phone-binding screen's back button to the activity's back
 * handling.
 */
package cn.fennoto.gancao.ui.activites;

import android.view.View;

class WXBindBackListener implements View.OnClickListener {
    private final WXBindPhoneActivity activity;

    WXBindBackListener(WXBindPhoneActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.onBackPressed();
    }
}
