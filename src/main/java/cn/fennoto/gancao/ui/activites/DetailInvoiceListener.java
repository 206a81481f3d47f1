/*
 * Routes the invoice button by the activity's invoiceApply flag. "0" opens the invoice form with
 * the order id and patient name, and "1" opens the existing invoice details for the order. Any
 * other value, including null, does nothing, since equals is called on the literal.
 */
package cn.fennoto.gancao.ui.activites;

import android.content.Intent;
import android.view.View;

class DetailInvoiceListener implements View.OnClickListener {
    private final TreatmentDetailActivity activity;

    DetailInvoiceListener(TreatmentDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        if ("0".equals(activity.invoiceApply)) {
            Intent intent = new Intent(activity, InvoiceActivity.class);
            intent.putExtra("orderid", activity.detail.getPay_orderid());
            intent.putExtra("name", activity.detail.getPatient_name());
            activity.startActivity(intent);
        } else if ("1".equals(activity.invoiceApply)) {
            Intent intent = new Intent(activity, InvoiceInfoActivity.class);
            intent.putExtra("orderid", activity.detail.getPay_orderid());
            activity.startActivity(intent);
        }
    }
}
