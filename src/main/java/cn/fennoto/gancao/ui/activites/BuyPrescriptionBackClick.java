/*
 * Back listener for the prescription purchase screen. When the screen was opened from the
 * treatment history, it goes back normally. Otherwise it opens the treatment history screen and
 * finishes this one.
 */
package cn.fennoto.gancao.ui.activites;

import android.content.Intent;
import android.view.View;

/**
 * 退出（根据从哪个页面过来，返回哪个）
 */
class BuyPrescriptionBackClick implements View.OnClickListener {
    final BuyPrescriptionActivity activity;

    BuyPrescriptionBackClick(BuyPrescriptionActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        if ("TreatmentHistory".equals(activity.from)) {
            activity.onBackPressed();
        } else {
            Intent i = new Intent(activity, TreatmentHistoryActivity.class);
            activity.startActivity(i);
            // Finishing after the start removes this screen from the stack, so back from history
            // does not return here.
            activity.finish();
        }
    }
}
