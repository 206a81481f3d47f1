/*
 * Back button for the treatment detail screen that chooses between a plain back and jumping to the
 * treatment history list, based on sourcePage.
 */
package cn.fennoto.gancao.ui.activites;

import android.content.Intent;
import android.view.View;

class TreatmentBackListener implements View.OnClickListener {
    final TreatmentDetailActivity activity;

    TreatmentBackListener(TreatmentDetailActivity activity) {
        this.activity = activity;
    }

    public void onClick(View view) {
        // From TreatmentHistory it uses onBackPressed; any other sourcePage, null included, opens
        // TreatmentHistoryActivity and finishes.
        if ("TreatmentHistory".equals(activity.sourcePage)) {
            activity.onBackPressed();
        } else {
            Intent intent = new Intent(activity, TreatmentHistoryActivity.class);
            activity.startActivity(intent);
            // Finishing after starting the history screen removes the detail page from the back
            // stack, so back from history does not return here.
            activity.finish();
        }
    }
}
