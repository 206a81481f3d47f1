/*
 * Receives the Alipay info reply requested by PaymentPresenter.loadAliPay and hands it to the
 * shared view only when StatusChecker.checkStatus accepts it, while transport failures go to
 * PaymentPresenter.handleError.
 */
package cn.fennoto.gancao.presenter.impl;

import cn.fennoto.gancao.models.entity.AliPay;
import cn.fennoto.gancao.presenter.StatusChecker;

import retrofit.RetrofitError;
import retrofit.client.Response;

class AliPayCallback implements retrofit.Callback<AliPay> {
    final PaymentPresenter presenter;

    AliPayCallback(PaymentPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void success(AliPay aliPay, Response response) {
        handleAliPay(aliPay, response);
    }

    public void handleAliPay(AliPay aliPay, Response response) {
        // Only an accepted reply reaches setData; this callback takes no further step when
        // checkStatus rejects it.
        if (StatusChecker.checkStatus(aliPay, presenter.view)) {
            presenter.view.setData(aliPay);
        }
    }

    @Override
    public void failure(RetrofitError error) {
        presenter.handleError(error);
    }
}
