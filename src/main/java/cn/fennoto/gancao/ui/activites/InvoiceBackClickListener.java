/*
 * Makes a tap on the back button of the invoice screen act like the system back key.
 */
package cn.fennoto.gancao.ui.activites;

import android.view.View;

class InvoiceBackClickListener implements View.OnClickListener {
    final InvoiceActivity activity;

    InvoiceBackClickListener(final InvoiceActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.onBackPressed();
    }
}
