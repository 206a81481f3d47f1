/*
 * Makes a tap on the back button of the patient-info screen act like the system back key, through
 * onBackPressed.
 */
package cn.fennoto.gancao.ui.activites;

import android.view.View;

class FullPatientInfoBackClickListener implements View.OnClickListener {
    final FullPatientInfoActivity activity;

    FullPatientInfoBackClickListener(final FullPatientInfoActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.onBackPressed();
    }
}
