/*
 * Opens the doctor profile screen for a tapped row of the famous-doctor list, passing that row's
 * doctor id as the did extra.
 */
package cn.fennoto.gancao.ui.activites;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

import cn.fennoto.gancao.models.entity.Doctor;
import cn.fennoto.gancao.utils.UserPrefs;

class FamousDoctorItemClickListener implements AdapterView.OnItemClickListener {
    final FamousDoctorActivity activity;

    FamousDoctorItemClickListener(final FamousDoctorActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // Switches UserPrefs to the user preference file before the profile screen starts.
        UserPrefs.prefFileName = "user";
        Intent detail = new Intent(activity.context, DoctorsInfoActivity.class);
        detail.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        // The adapter's items must be Doctor.Data, or this cast throws.
        detail.putExtra("did", ((Doctor.Data) parent.getItemAtPosition(position)).getId());
        activity.startActivity(detail);
    }
}
