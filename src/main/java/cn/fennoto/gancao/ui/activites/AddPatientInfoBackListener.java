/*
 * Click handler that sends a back button tap on the patient-info screen through that activity's
 * own back handling.
 */
package cn.fennoto.gancao.ui.activites;

import android.view.View;

class AddPatientInfoBackListener implements View.OnClickListener {
    private final AddPatientInfoActivity activity;

    AddPatientInfoBackListener(AddPatientInfoActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.onBackPressed();
    }
}
