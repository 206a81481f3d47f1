/*
 * Receives Status replies for StartPresenter's updateOrderStatus, cancelOrderStatus and
 * deleteOrderStatus calls and sends an accepted one to setData; failures go to
 * StartPresenter.handleError.
 */
package cn.fennoto.gancao.presenter.impl;

import cn.fennoto.gancao.models.entity.Status;
import cn.fennoto.gancao.presenter.StatusChecker;

import retrofit.RetrofitError;
import retrofit.client.Response;

class StatusCallback implements retrofit.Callback<Status> {
    final StartPresenter presenter;

    StatusCallback(StartPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void success(Status status, Response response) {
        handleStatusResult(status, response);
    }

    public void handleStatusResult(Status status, Response response) {
        // This callback alone does not tell the view which of the three calls produced the reply.
        if (StatusChecker.checkStatus(status, presenter.view)) {
            presenter.view.setData(status);
        }
    }

    @Override
    public void failure(RetrofitError error) {
        presenter.handleError(error);
    }
}
