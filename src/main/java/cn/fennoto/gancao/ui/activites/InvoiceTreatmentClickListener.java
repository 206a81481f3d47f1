/*
 * Switches from the invoice screen to treatment history: it starts TreatmentHistoryActivity and
 * finishes the invoice screen, so going back does not return to it.
 */
package cn.fennoto.gancao.ui.activites;

import android.content.Intent;
import android.view.View;

class InvoiceTreatmentClickListener implements View.OnClickListener {
    final InvoiceActivity activity;

    InvoiceTreatmentClickListener(final InvoiceActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        Intent intent = new Intent(activity, TreatmentHistoryActivity.class);
        activity.startActivity(intent);
        activity.finish();
    }
}
