/*
 * Adapts the treatment detail screen to the DataView callbacks, passing loading, error and
 * token-expiry events straight to the activity. setData casts its payload to TreatmentHistory, so
 * any other type throws ClassCastException before handleHistory is reached.
 */
package cn.fennoto.gancao.ui.activites;

import cn.fennoto.gancao.models.entity.Status;
import cn.fennoto.gancao.models.entity.TreatmentHistory;
import cn.fennoto.gancao.ui.view.DataView;

class DetailDataView implements DataView {
    private final TreatmentDetailActivity activity;

    DetailDataView(TreatmentDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void setData(Object data) {
        TreatmentHistory history = (TreatmentHistory) data;
        handleHistory(history);
    }

    public void handleHistory(TreatmentHistory entity) {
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
    public void showError(String message) {
        activity.showError(message);
    }

    @Override
    public void tokenError(Status status) {
        activity.tokenError(status);
    }
}
