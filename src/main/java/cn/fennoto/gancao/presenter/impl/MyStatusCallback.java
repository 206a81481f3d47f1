package cn.fennoto.gancao.presenter.impl;

import cn.fennoto.gancao.models.entity.MyStatus;

import retrofit.RetrofitError;
import retrofit.client.Response;

/**
 * Routes the cart status reply to the presenter's listener. A status of -99 goes to the view's
 * tokenError, 1 to onSuccess and any other code to onFailure.
 */
class MyStatusCallback implements retrofit.Callback<MyStatus> {
    final CartPresenter presenter;

    MyStatusCallback(CartPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void success(MyStatus myStatus, Response response) {
        handleStatus(myStatus, response);
    }

    public void handleStatus(MyStatus myStatus, Response response) {
        // Loading is hidden before the null test, so a null body still clears it.
        presenter.view.hideLoading();
        if (myStatus != null) {
            if (myStatus.getStatus() == -99) {
                presenter.view.tokenError(myStatus);
            } else if (myStatus.getStatus() == 1) {
                presenter.myStatusListener.onSuccess(myStatus);
            } else {
                presenter.myStatusListener.onFailure(myStatus);
            }
        }
    }

    @Override
    public void failure(RetrofitError error) {
        presenter.handleError(error);
    }
}
