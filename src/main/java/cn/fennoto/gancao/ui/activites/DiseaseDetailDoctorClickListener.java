/*
 * Opens DoctorsInfoActivity for the tapped recommended doctor, passing the doctor's id as the
 * "did" extra.
 */
package cn.fennoto.gancao.ui.activites;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

class DiseaseDetailDoctorClickListener implements AdapterView.OnItemClickListener {
    final DiseaseDetailActivity activity;

    DiseaseDetailDoctorClickListener(DiseaseDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        Intent intent = new Intent(activity, DoctorsInfoActivity.class);
        // position indexes doctorList directly, which holds only while the adapter shows that list
        // with no header rows.
        intent.putExtra("did", activity.doctorList.get(position).getId());
        activity.startActivity(intent);
    }
}
