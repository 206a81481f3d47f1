/*
 * Handles the reply to TreatmentHistoryPresenter.deleteTreatmentHistory, after hiding loading.
 * Status -99 goes to tokenError. Status 1 puts the returned history on the view and shows a
 * confirmation message. Any other status shows a busy message and logs the server's msg.
 */
package cn.fennoto.gancao.presenter.impl;

import cn.fennoto.gancao.models.entity.TreatmentHistory;
import cn.fennoto.gancao.utils.LogUtil;

import retrofit.Callback;
import retrofit.RetrofitError;
import retrofit.client.Response;

class TreatmentHistoryCallback implements Callback<TreatmentHistory> {
    final TreatmentHistoryPresenter presenter;

    TreatmentHistoryCallback(TreatmentHistoryPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void success(TreatmentHistory treatmentHistory, Response response) {
        handleHistoryDelete(treatmentHistory, response);
    }

    @Override
    public void failure(RetrofitError error) {
        presenter.handleError(error);
    }

    //删除后重新显示列表
    public void handleHistoryDelete(TreatmentHistory history, Response response) {
        presenter.view.hideLoading();
        if (history.getStatus() == -99) presenter.view.tokenError(history);
        else if (history.getStatus() == 1) {
            presenter.view.setData(history);
            presenter.view.showError("删除成功");
        } else {
            presenter.view.showError("服务正忙，请稍后再试。");
            // The user sees only the generic message, while the server's msg goes to the log under
            // the tag vdelete.
            LogUtil.log("vdelete", history.getMsg());
        }
    }
}
