/*
 * Header back button of the doctor detail page. It goes through onBackPressed, so it behaves like
 * the system back key.
 */
package cn.fennoto.gancao.ui.activites;

import android.view.View;

/** Back navigation. */
class DoctorTitleBackListener implements View.OnClickListener {
    final DoctorsInfoActivity2 activity;

    DoctorTitleBackListener(DoctorsInfoActivity2 activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.onBackPressed();
    }
}
