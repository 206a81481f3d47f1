/*
 * Click handler that passes the back control's tap to FamousDoctorActivity.onBackPressed, so it
 * acts like the system back key.
 */
package cn.fennoto.gancao.ui.activites;

import android.view.View;

/**
 * Back navigation.
 */
class FamousDoctorBackListener implements View.OnClickListener {
    final FamousDoctorActivity activity;

    FamousDoctorBackListener(FamousDoctorActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.onBackPressed();
    }
}
