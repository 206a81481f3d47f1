/*
 * Item click handler for FreeTreatmentFragment2's doctor list. It builds the intent from the
 * fragment's activity and starts it through the fragment.
 */
package cn.fennoto.gancao.ui.fragments;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

import cn.fennoto.gancao.models.entity.Doctor;
import cn.fennoto.gancao.ui.activites.DoctorsInfoActivity;

/**
 * Opens the tapped free-treatment doctor's page.
 */
class FreeDoctorItemClickListener implements AdapterView.OnItemClickListener {
  final FreeTreatmentFragment2 fragment;

  FreeDoctorItemClickListener(FreeTreatmentFragment2 fragment) {
    this.fragment = fragment;
  }

  @Override public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
    Intent intent = new Intent(fragment.getActivity(), DoctorsInfoActivity.class);
    // Adapter items must be Doctor.Data. The id goes under "did", the same key the doctor page
    // gets from web links.
    intent.putExtra("did", ((Doctor.Data) parent.getItemAtPosition(position)).getId());
    fragment.startActivity(intent);
  }
}
