/*
 * Click handler that sends a back button tap on the treatment history screen through the
 * activity's back handling.
 */
package cn.fennoto.gancao.ui.activites;

import android.view.View;

class HistoryBackListener implements View.OnClickListener {
    private final TreatmentHistoryActivity activity;

    HistoryBackListener(TreatmentHistoryActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.onBackPressed();
    }
}
