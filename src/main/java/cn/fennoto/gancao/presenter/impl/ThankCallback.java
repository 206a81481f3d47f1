/*
 * Handles the reply to TradePresenter.loadTradeWithListener, which sends a thank. After loading is
 * hidden, status -99 goes to the view's tokenError, 1 to thankListener.onSuccess and other
 * statuses to onFailure. Retrofit errors go to handleError.
 */
package cn.fennoto.gancao.presenter.impl;

import cn.fennoto.gancao.models.entity.Thank;

import retrofit.Callback;
import retrofit.RetrofitError;
import retrofit.client.Response;

class ThankCallback implements Callback<Thank> {
    final TradePresenter presenter;

    ThankCallback(TradePresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void success(Thank thank, Response response) {

        handleThank(thank, response);

    }

    @Override
    public void failure(RetrofitError error) {
        presenter.handleError(error);
    }

    public void handleThank(Thank thank, Response response) {
        presenter.view.hideLoading();
        // A null Thank only hides loading, and the listener is not called.
        if (thank != null) {
            if (thank.getStatus() == -99) {
                presenter.view.tokenError(thank);
            } else if (thank.getStatus() == 1) {
                presenter.thankListener.onSuccess(thank);
            } else {
                presenter.thankListener.onFailure(thank);
            }
        }
    }
}
