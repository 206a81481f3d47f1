/*
 * Header back button of the doctor list. It calls onBackPressed, so it matches the system back
 * key.
 */
package cn.fennoto.gancao.ui.activites;

import android.view.View;

/** Back navigation. */
class DoctorsBackListener implements View.OnClickListener {
    final DoctorsActivity activity;

    DoctorsBackListener(DoctorsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.onBackPressed();
    }
}
