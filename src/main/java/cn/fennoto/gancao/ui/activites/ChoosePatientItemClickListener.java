/*
 * Row click handler that marks the clicked position as selected in the adapter, redraws the list
 * and records the matching patient as selectedPatient.
 */
package cn.fennoto.gancao.ui.activites;

import android.view.View;
import android.widget.AdapterView;

class ChoosePatientItemClickListener implements AdapterView.OnItemClickListener {
    final ChoosePatientActivity activity;

    ChoosePatientItemClickListener(ChoosePatientActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        activity.adapter.setSelectedPosition(position);
        activity.adapter.notifyDataSetChanged();
        // position indexes patients directly, so the adapter must show that same list with no
        // header rows.
        activity.selectedPatient = activity.patients.get(position);
    }
}
