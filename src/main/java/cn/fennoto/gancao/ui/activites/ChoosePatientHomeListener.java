/*
 * Click handler that opens MainActivity with the extra "from" set to "msg" and finishes
 * ChoosePatientActivity, so this screen is closed rather than left beneath the main screen.
 */
package cn.fennoto.gancao.ui.activites;

import android.content.Intent;
import android.view.View;

class ChoosePatientHomeListener implements View.OnClickListener {
    final ChoosePatientActivity activity;

    ChoosePatientHomeListener(ChoosePatientActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        Intent intent = new Intent(activity, MainActivity.class);
        intent.putExtra("from", "msg");
        activity.startActivity(intent);
        activity.finish();
    }
}
