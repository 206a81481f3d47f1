/*
 * Passes the loading, error and token-error hooks of a TreatmentHistory request directly to the
 * message center activity's own methods. setData is empty, so any returned history is dropped.
 */
package cn.fennoto.gancao.ui.activites;

import cn.fennoto.gancao.models.entity.Status;
import cn.fennoto.gancao.models.entity.TreatmentHistory;
import cn.fennoto.gancao.ui.view.DataView;

class MsgCenterTreatmentCallback implements DataView<TreatmentHistory> {
    final MsgCenterActivity activity;

    MsgCenterTreatmentCallback(MsgCenterActivity activity) {
        this.activity = activity;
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
        activity.showError(msg);
    }

    @Override
    public void tokenError(Status status) {
        activity.tokenError(status);
    }

    @Override
    public void setData(TreatmentHistory treatmentHistory) {

    }
}
