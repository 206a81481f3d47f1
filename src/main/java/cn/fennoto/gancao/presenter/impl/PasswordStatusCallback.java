/*
 * Completes a PwdStatus request for an EncodedStatusPresenter. It hides the loading indicator and
 * passes the reply to the view's setData whatever its status. Request errors go to the presenter's
 * handleError.
 */
package cn.fennoto.gancao.presenter.impl;

import cn.fennoto.gancao.models.entity.PwdStatus;

import retrofit.Callback;
import retrofit.RetrofitError;
import retrofit.client.Response;

class PasswordStatusCallback implements Callback<PwdStatus> {
    final EncodedStatusPresenter presenter;

    PasswordStatusCallback(EncodedStatusPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void success(PwdStatus pwdStatus, Response response) {
        handleStatus(pwdStatus, response);
    }

    @Override
    public void failure(RetrofitError error) {
        presenter.handleError(error);
    }

    public void handleStatus(PwdStatus pwdStatus, Response response) {
        presenter.view.hideLoading();
        // Unlike the search callbacks, there is no status branch or null check here, so the view
        // receives every reply as it is.
        presenter.view.setData(pwdStatus);
    }
}
