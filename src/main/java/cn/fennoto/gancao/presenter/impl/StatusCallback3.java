/*
 * Handles the Status reply of UserPresenter.checkStatus, which calls bindPhone on the model.
 * Loading is hidden first. Status -99 goes to view.tokenError, 1 goes to onStatusOk, and any other
 * value goes to onStatusFailed on the presenter's stored StatusListener.
 */
package cn.fennoto.gancao.presenter.impl;

import cn.fennoto.gancao.models.entity.Status;

import retrofit.Callback;
import retrofit.RetrofitError;
import retrofit.client.Response;

class StatusCallback3 implements Callback {

    final UserPresenter presenter;

    StatusCallback3(UserPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void success(Object o, Response response) {
        handleStatus((Status) o, response);
    }

    /**
     * The -99 check runs first, so a token error never reaches the listener. A null body reaches
     * neither.
     */
    public void handleStatus(Status status, Response response) {
        presenter.view.hideLoading();
        if (status != null) {
            if(status.getStatus()==-99){
                presenter.view.tokenError(status);
            }else if (status.getStatus() == 1) {
                presenter.statusListener.onStatusOk(status);
            } else {
                presenter.statusListener.onStatusFailed(status);
            }
        }
    }

    @Override
    public void failure(RetrofitError retrofitError) {
        presenter.handleError(retrofitError);
    }
}
