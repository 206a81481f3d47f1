/*
 * Keeps DoctorSearchActivity.doctorType in step with the doctor-type boxes. Checking a box clears
 * the subject filters, checks it again and takes its tag; unchecking restores the value from the
 * launch intent.
 */
package cn.fennoto.gancao.ui.activites;

import android.widget.CompoundButton;

/** Doctor-type radio. One selectable, at most. */
class DoctorTypeCheckListener implements CompoundButton.OnCheckedChangeListener {
    final DoctorSearchActivity activity;

    DoctorTypeCheckListener(DoctorSearchActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        if (isChecked) {
            //点选只能被选中一个
            activity.clearSubjectFilters();
            buttonView.setChecked(true);
            // Assigned after clearing and re-checking, so it is this handler's last write. On
            // uncheck, getStringExtra gives null if the intent has no "doctor_type" extra.
            activity.doctorType = (String) buttonView.getTag();
        } else {
            //如果不是点选的取消  就恢复原来的查询条件
            activity.doctorType = activity.getIntent().getStringExtra("doctor_type");
        }
    }
}
