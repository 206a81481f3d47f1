/*
 * Handles a Status reply for a DirectionPresenter. It hides loading and sends status -99 to the
 * view's tokenError, status 1 to the presenter's statusListener.onSuccess and any other status to
 * onFailure. Request errors are passed to handleError.
 */
package cn.fennoto.gancao.presenter.impl;

import cn.fennoto.gancao.models.entity.Status;

import retrofit.Callback;
import retrofit.RetrofitError;
import retrofit.client.Response;

class StatusCallback2 implements Callback<Status> {
    final DirectionPresenter presenter;

    StatusCallback2(DirectionPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void success(Status status, Response response) {
        handleStatus(status, response);
    }

    @Override
    public void failure(RetrofitError error) {
        presenter.handleError(error);
    }

    public void handleStatus(Status status, Response response) {
        presenter.view.hideLoading();
        if (status != null) {
            if (status.getStatus() == -99) {
                presenter.view.tokenError(status);
            } else if (status.getStatus() == 1) {
                // statusListener is read when the reply arrives, so it has to be set on the
                // presenter before the request.
                presenter.statusListener.onSuccess(status);
            } else {
                presenter.statusListener.onFailure(status);
            }
        }
    }
}
