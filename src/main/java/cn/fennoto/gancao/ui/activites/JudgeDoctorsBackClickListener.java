/*
 * Makes a tap on the back button of the doctor-review screen act like the system back key.
 */
package cn.fennoto.gancao.ui.activites;

import android.view.View;

class JudgeDoctorsBackClickListener implements View.OnClickListener {
    final JudgeDoctorsActivity activity;

    JudgeDoctorsBackClickListener(final JudgeDoctorsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.onBackPressed();
    }
}
