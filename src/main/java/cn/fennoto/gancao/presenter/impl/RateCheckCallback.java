/*
 * Handles the reply to RatePresenter.submitRate. The rate goes to the view only when
 * StatusChecker.checkStatus accepts it against that view, and request errors go to the presenter's
 * handleError.
 */
package cn.fennoto.gancao.presenter.impl;

import cn.fennoto.gancao.models.entity.Rate;
import cn.fennoto.gancao.presenter.StatusChecker;

import retrofit.Callback;
import retrofit.RetrofitError;
import retrofit.client.Response;

class RateCheckCallback implements Callback<Rate> {
    final RatePresenter presenter;

    RateCheckCallback(RatePresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void success(Rate rate, Response response) {
        handleRateCheck(rate, response);
    }

    @Override
    public void failure(RetrofitError error) {
        presenter.handleError(error);
    }

    public void handleRateCheck(Rate rate, Response response) {
        // What happens to a rejected reply is left to StatusChecker; this callback just skips
        // setData.
        if (StatusChecker.checkStatus(rate, presenter.view)) {
            presenter.view.setData(rate);
        }
    }
}
