/*
 * Dismisses the meng overlay on the doctor screen: it records "meng_doctor" as true through
 * BooleanPrefs, hides the overlay and enables scrollView again.
 */
package cn.fennoto.gancao.ui.activites;

import android.view.View;

import cn.fennoto.gancao.utils.BooleanPrefs;

class MengDismissClickListener implements View.OnClickListener {
    final DoctorsInfoActivity activity;

    MengDismissClickListener(DoctorsInfoActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        BooleanPrefs.saveBoolean(activity, "meng_doctor", true);
        activity.meng.setVisibility(View.GONE);
        activity.scrollView.setEnabled(true);
    }
}
