/*
 * Makes a tap on the back button of the find-doctor screen act like the system back key, through
 * onBackPressed.
 */
package cn.fennoto.gancao.ui.activites;

import android.view.View;

class FindDoctorBackClickListener implements View.OnClickListener {
    final FindDoctorActivity activity;

    FindDoctorBackClickListener(final FindDoctorActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.onBackPressed();
    }
}
