/*
 * Receives the WeChat Pay info reply for PaymentPresenter.loadWxPay and passes it to setData only
 * when StatusChecker accepts it; transport failures go to PaymentPresenter.handleError, which
 * hides loading and shows a message chosen by the error kind.
 */
package cn.fennoto.gancao.presenter.impl;

import cn.fennoto.gancao.models.entity.WxPay;
import cn.fennoto.gancao.presenter.StatusChecker;

import retrofit.RetrofitError;
import retrofit.client.Response;

class WxPayCallback implements retrofit.Callback<WxPay> {

    final PaymentPresenter presenter;

    WxPayCallback(PaymentPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void success(WxPay wxPay, Response response) {
        handleWxPay(wxPay,response);
    }

    public void handleWxPay(WxPay wxPay, Response response) {
        if (StatusChecker.checkStatus(wxPay, presenter.view)) {
            presenter.view.setData(wxPay);
        }
    }

    @Override
    public void failure(RetrofitError error) {
        presenter.handleError(error);
    }
}
