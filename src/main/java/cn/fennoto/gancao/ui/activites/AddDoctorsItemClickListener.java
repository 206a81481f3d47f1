/*
 * Opens the doctor detail screen for a tapped row of a doctor list and passes that doctor's id as
 * the "did" extra. The adapter item is cast, so every item in the list must be a Doctor.Data.
 */
package cn.fennoto.gancao.ui.activites;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

import cn.fennoto.gancao.models.entity.Doctor;

class AddDoctorsItemClickListener implements AdapterView.OnItemClickListener {
    final AddDoctorsActivity activity;

    AddDoctorsItemClickListener(AddDoctorsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
        Intent intent = new Intent(activity, DoctorsInfoActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.putExtra("did", ((Doctor.Data) adapterView.getItemAtPosition(i)).getId());
        activity.startActivity(intent);
    }
}
