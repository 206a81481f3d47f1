/*
 * Turns the Status reply of AuthPresenter.authenticate into listener calls. Loading is hidden
 * first; status 1 calls onAuthSuccess, and any other status calls onAuthError with the Status.
 * Transport errors go back to the presenter's handleError.
 */
package cn.fennoto.gancao.presenter.impl;

import cn.fennoto.gancao.models.entity.Status;

import retrofit.Callback;
import retrofit.RetrofitError;
import retrofit.client.Response;

class AuthStatusCallback implements Callback {

    final AuthPresenter presenter;

    AuthStatusCallback(AuthPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void success(Object o, Response response) {
        handleStatus((Status) o, response);
    }

    /**
     * A null body only hides loading and calls no listener.
     */
    public void handleStatus(Status status, Response response) {
        presenter.view.hideLoading();
        if (status != null) {
        if (status.getStatus() == 1) {
            presenter.authListener.onAuthSuccess();
        } else {
            presenter.authListener.onAuthError( status);
        }
    }
    }

    @Override
    public void failure(RetrofitError retrofitError) {
        presenter.handleError(retrofitError);
    }
}
