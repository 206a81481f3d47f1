/*
 * Opens the screen that fits a prescription message once its treatment record arrives, chosen by
 * payment state and patient age. The error message is shown as a toast when the lookup fails.
 */
package cn.fennoto.gancao.ui.activites;

import android.content.Intent;

import cn.fennoto.gancao.models.entity.TreatmentOne;
import cn.fennoto.gancao.presenter.impl.TreatmentHistoryPresenter;
import cn.fennoto.gancao.utils.TextFormatUtils;
import cn.fennoto.gancao.utils.ToastUtils;

class TreatmentOrderCallback implements TreatmentHistoryPresenter.TreatmentOneListener {

    final MsgCenterItemClickListener parent;

    TreatmentOrderCallback(MsgCenterItemClickListener parent) {
        this.parent = parent;
    }

    @Override
    public void onSuccess(TreatmentOne one) {
        // Only the first entry is read. A missing or empty data list opens nothing.
        if (one.getData() == null || one.getData().isEmpty()) {
            return;
        }
        TreatmentOne.Data data = one.getData().get(0);
        if (data != null) {
            // An unpaid order, with status_pay other than "1", goes to BuyPrescriptionActivity
            // when patient_age passes isNonZero, and otherwise to FullPatientInfoActivity with the
            // receiver name, entry id and order id. A paid order opens TreatmentDetailActivity.
            // Both order screens get the pay order id as "data" and "TreatmentHistory" as "from".
            if (!"1".equals(data.getStatus_pay())) {
                if (TextFormatUtils.isNonZero(data.getPatient_age())) {
                    parent.activity.startActivity(new Intent(parent.activity,
                            BuyPrescriptionActivity.class).putExtra("data", data
                            .getPay_orderid()).putExtra("from", "TreatmentHistory"));
                } else {
                    parent.activity.startActivity(new Intent(parent.activity,
                            FullPatientInfoActivity.class).putExtra("name", data
                            .getReceiver_name()).putExtra("entry_id", data.getId())
                            .putExtra("order_id", data.getPay_orderid()));
                }
            } else {
                parent.activity.startActivity(new Intent(parent.activity,
                        TreatmentDetailActivity.class).putExtra("data", data
                        .getPay_orderid()).putExtra("from", "TreatmentHistory"));
            }
        }
    }

    @Override
    public void onFailure(TreatmentOne one) {
        ToastUtils.show3(parent.activity, one.getMsg());
    }
}
