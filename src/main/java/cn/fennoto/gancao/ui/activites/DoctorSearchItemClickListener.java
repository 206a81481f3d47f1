/*
 * Row click handler for doctor search results: it reports the click event, then starts
 * DoctorsInfoActivity with the row's doctor id in the "did" extra.
 */
package cn.fennoto.gancao.ui.activites;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

import cn.fennoto.gancao.App;
import cn.fennoto.gancao.models.entity.Doctor;

/** Opens the doctors info screen for a search-result row. */
class DoctorSearchItemClickListener implements AdapterView.OnItemClickListener {
    final DoctorSearchActivity activity;

    DoctorSearchItemClickListener(DoctorSearchActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // 搜索医生 - 点击
        App.getInstance().reportEvent(activity, "u_search_doctor_click");
        Intent intent = new Intent(activity, DoctorsInfoActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        // The row is read through the adapter rather than from the doctors list, and the item it
        // returns must be a Doctor.Data.
        Doctor.Data model = (Doctor.Data) parent.getItemAtPosition(position);
        intent.putExtra("did", model.getId());
        activity.startActivity(intent);
    }
}
