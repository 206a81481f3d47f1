/*
 * Receives the trade reply for PaymentPresenter.loadTrade and passes it to setData only when
 * StatusChecker accepts it; transport failures go to PaymentPresenter.handleError, which hides
 * loading and shows a message chosen by the error kind.
 */
package cn.fennoto.gancao.presenter.impl;

import cn.fennoto.gancao.models.entity.Trade;
import cn.fennoto.gancao.presenter.StatusChecker;

import retrofit.RetrofitError;
import retrofit.client.Response;

class TradeCallback implements retrofit.Callback<Trade> {
    final PaymentPresenter presenter;

    TradeCallback(PaymentPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void success(Trade trade, Response response) {
        handleTrade(trade,response);
    }

    public void handleTrade(Trade trade, Response response) {
        if (StatusChecker.checkStatus(trade, presenter.view)) {
            presenter.view.setData(trade);
        }
    }

    @Override
    public void failure(RetrofitError error) {
        presenter.handleError(error);
    }
}
