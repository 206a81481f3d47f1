/*
 * Routes the single-address reply requested by MyAddPresenter.addMyAdd by status code: -99 to the
 * view's tokenError, 1 to onAddSuccess and any other code to onAddFailure; transport errors go to
 * the presenter's handleError.
 */
package cn.fennoto.gancao.presenter.impl;

import cn.fennoto.gancao.models.entity.MyAddOne;

import retrofit.RetrofitError;
import retrofit.client.Response;

class MyAddOneCallback implements retrofit.Callback<MyAddOne> {
    final MyAddPresenter presenter;

    MyAddOneCallback(MyAddPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void success(MyAddOne myAddOne, Response response) {
        handleMyAddOne(myAddOne, response);
    }

    public void handleMyAddOne(MyAddOne myAddOne, Response response) {
        // Hidden before the null check, so a null body still ends loading.
        presenter.view.hideLoading();
        if (myAddOne != null) {
            if (myAddOne.getStatus() == -99) {
                presenter.view.tokenError(myAddOne);
            } else if (myAddOne.getStatus() == 1) {
                // The listener is read from the presenter when the reply arrives, so it is
                // whichever listener the latest addMyAdd stored.
                presenter.listener.onAddSuccess(myAddOne);
            } else {
                presenter.listener.onAddFailure(myAddOne);
            }
        }
    }

    @Override
    public void failure(RetrofitError error) {
        presenter.handleError(error);
    }
}
