/*
 * Makes a tap on the back button of the invoice-info screen act like the system back key.
 */
package cn.fennoto.gancao.ui.activites;

import android.view.View;

class InvoiceInfoBackClickListener implements View.OnClickListener {
    final InvoiceInfoActivity activity;

    InvoiceInfoBackClickListener(final InvoiceInfoActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.onBackPressed();
    }
}
