/*
 * Receives treatment history for the prescription purchase screen. The data goes to handleHistory,
 * while loading, error and token events are forwarded to the activity.
 */
package cn.fennoto.gancao.ui.activites;

import cn.fennoto.gancao.models.entity.Status;
import cn.fennoto.gancao.models.entity.TreatmentHistory;
import cn.fennoto.gancao.ui.view.DataView;

/**
 * 处方购买页-就诊历史回调
 */
class BuyPrescriptionHistoryCallback implements DataView<TreatmentHistory> {
    final BuyPrescriptionActivity activity;

    BuyPrescriptionHistoryCallback(BuyPrescriptionActivity activity) {
        this.activity = activity;
    }

    @Override
    public void setData(TreatmentHistory data) {
        //请求就诊历史成功
        handleHistory(data);
    }

    @Override
    public void showLoading() {
        activity.showLoading();
    }

    @Override
    public void hideLoading() {
        activity.hideLoading();
    }

    @Override
    public void showError(String msg) {
        //请求就诊历史失败
        activity.showError(msg);
    }

    @Override
    public void tokenError(Status status) {
        // Token failures are handled by the activity's own tokenError, unlike the static
        // BaseActivity.tokenError used by the mall and order callbacks.
        activity.tokenError(status);
    }

    /**
     * 处理就诊历史
     */
    public void handleHistory(TreatmentHistory treatmentHistory) {
    }
}
