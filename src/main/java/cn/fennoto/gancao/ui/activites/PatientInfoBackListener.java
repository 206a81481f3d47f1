/*
 * Back control for the patient information screen; a click acts just like the system back key.
 */
package cn.fennoto.gancao.ui.activites;

import android.view.View;

class PatientInfoBackListener implements View.OnClickListener {

    final PatientInfoActivity activity;

    PatientInfoBackListener(PatientInfoActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        activity.onBackPressed();
    }
}
