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
        if ("0".equals(activity.invoiceState)) {
            Intent intent = new Intent(activity, InvoiceActivity.class);
            intent.putExtra("orderid", activity.treatmentData.getPay_orderid());
            intent.putExtra("name", activity.treatmentData.getPatient_name());
            activity.startActivity(intent);
        } else if ("1".equals(activity.invoiceState)) {
            Intent intent = new Intent(activity, InvoiceInfoActivity.class);
            intent.putExtra("orderid", activity.treatmentData.getPay_orderid());
            activity.startActivity(intent);
        }
    }
}
