/*
 * Delivers a Tice reply to the TicePresenter's view when StatusChecker.checkStatus accepts it;
 * what happens to rejected replies is left to that checker.
 */
package cn.fennoto.gancao.presenter.impl;

import cn.fennoto.gancao.models.entity.Tice;
import cn.fennoto.gancao.presenter.StatusChecker;

import retrofit.Callback;
import retrofit.RetrofitError;
import retrofit.client.Response;

class TiceCallback implements Callback<Tice> {

    final TicePresenter presenter;

    TiceCallback(TicePresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void success(Tice tice, Response response) {
        handleTice(tice, response);
    }

    @Override
    public void failure(RetrofitError error) {

    }


    public void handleTice(Tice tice, Response response) {

        // No loading is hidden here, and loadTice does not show any.
        if (StatusChecker.checkStatus(tice, presenter.view)) {
            presenter.view.setData(tice);
        }

    }

}
