/*
 * Adapts the DataView interface for AddDetailActivity: loading, error and token-error events go
 * unchanged to the activity, while setData hands its payload on as MyAdd.
 */
package cn.fennoto.gancao.ui.activites;

import cn.fennoto.gancao.models.entity.MyAdd;
import cn.fennoto.gancao.models.entity.Status;
import cn.fennoto.gancao.ui.view.DataView;

class AddDetailViewCallback implements DataView {
    final AddDetailActivity activity;

    AddDetailViewCallback(AddDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void setData(Object data) {
        // The cast throws ClassCastException if the presenter delivers any type other than MyAdd.
        handleAddResult((MyAdd) data);
    }

    public void handleAddResult(MyAdd arg) {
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
    public void showError(String error) {
        activity.showError(error);
    }

    @Override
    public void tokenError(Status status) {
        activity.handleTokenError(status);
    }
}
