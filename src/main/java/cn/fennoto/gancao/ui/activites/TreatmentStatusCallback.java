/*
 * Checks a treatment record for OneNetActivity. A first entry with status_pay "1" opens treatment
 * history, any other answer goes to handleBuyResult, and a failed lookup closes the activity.
 */
package cn.fennoto.gancao.ui.activites;

import cn.fennoto.gancao.models.entity.TreatmentOne;
import cn.fennoto.gancao.presenter.impl.TreatmentHistoryPresenter;

class TreatmentStatusCallback implements TreatmentHistoryPresenter.TreatmentOneListener {

    final OneNetActivity activity;

    TreatmentStatusCallback(OneNetActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(TreatmentOne one) {
        // 已支付
        if (one.getData() != null && one.getData().get(0) != null &&
                "1".equals(one.getData().get(0).getStatus_pay())) {
            activity.gotoTreatmentHistory();
        } else {
            activity.handleBuyResult();
        }
    }

    @Override
    public void onFailure(TreatmentOne one) {
        activity.finish();
    }
}
