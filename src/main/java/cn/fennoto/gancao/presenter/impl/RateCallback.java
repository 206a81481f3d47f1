/*
 * Hands the rate list fetched by RatePresenter.loadRate to the presenter's view without looking at
 * its status. Retrofit errors go to handleError.
 */
package cn.fennoto.gancao.presenter.impl;

import cn.fennoto.gancao.models.entity.Rate;

import retrofit.Callback;
import retrofit.RetrofitError;
import retrofit.client.Response;

class RateCallback implements Callback<Rate> {
    final RatePresenter presenter;

    RateCallback(RatePresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void success(Rate rate, Response response) {
        handleRate(rate, response);
    }

    @Override
    public void failure(RetrofitError error) {
        presenter.handleError(error);
    }

    public void handleRate(Rate rate, Response response) {
        // setData receives the reply as it is, so a reply with any status value still reaches the
        // view.
        presenter.view.setData(rate);
    }
}
