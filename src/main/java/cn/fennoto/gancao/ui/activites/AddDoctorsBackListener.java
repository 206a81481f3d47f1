/*
 * Back-button click handler for AddDoctorsActivity: a click on the attached view runs the
 * activity's normal back handling through onBackPressed.
 */
package cn.fennoto.gancao.ui.activites;

import android.view.View;

class AddDoctorsBackListener implements View.OnClickListener {
    final AddDoctorsActivity activity;

    AddDoctorsBackListener(AddDoctorsActivity addDoctorsActivity) {
        activity = addDoctorsActivity;
    }

    @Override
    public void onClick(View view) {
        activity.onBackPressed();
    }

}
