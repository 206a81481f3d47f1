/*
 * Handles a tap on a patient row in one of two modes, chosen by the activity's from field.
 */
package cn.fennoto.gancao.ui.activites;

import android.app.Activity;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.AdapterView;

class PatientInfoItemClickListener implements AdapterView.OnItemClickListener {

    final PatientInfoActivity activity;

    PatientInfoItemClickListener(PatientInfoActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemClick(AdapterView<?> adapterView, View view, int position, long id) {
        // With a non-empty from, the screen works as a picker: the tapped patient is returned to
        // the caller as the "data" extra with RESULT_OK, and the screen closes. Otherwise the
        // patient opens in AddPatientInfoActivity. Either way, position indexes patients.
        if (!TextUtils.isEmpty(activity.from)) {
            final Intent data = new Intent();
            data.putExtra("data", activity.patients.get(position));
            activity.setResult(Activity.RESULT_OK, data);
            activity.finish();
        } else {
            final Intent intent = new Intent(activity, AddPatientInfoActivity.class);
            intent.putExtra("data", activity.patients.get(position));
            activity.startActivity(intent);
        }
    }
}
