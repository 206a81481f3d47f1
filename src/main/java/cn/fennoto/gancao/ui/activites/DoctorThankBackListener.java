/*
 * Click handler that passes the back control's tap to DoctorThankActivity.onBackPressed, so it
 * acts like the system back key.
 */
package cn.fennoto.gancao.ui.activites;

import android.view.View;

/** Back navigation. */
class DoctorThankBackListener implements View.OnClickListener {
    final DoctorThankActivity activity;

    DoctorThankBackListener(DoctorThankActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.onBackPressed();
    }
}
