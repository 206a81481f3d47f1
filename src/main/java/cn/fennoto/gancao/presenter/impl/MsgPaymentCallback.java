/*
 * Receives the payment status reply for PaymentPresenter.loadMsg and passes it to setData only
 * when StatusChecker accepts it; transport failures go to PaymentPresenter.handleError, which
 * hides loading and shows a message chosen by the error kind.
 */
package cn.fennoto.gancao.presenter.impl;

import cn.fennoto.gancao.models.entity.Msg;
import cn.fennoto.gancao.presenter.StatusChecker;

import retrofit.RetrofitError;
import retrofit.client.Response;

class MsgPaymentCallback implements retrofit.Callback<Msg> {

    final PaymentPresenter presenter;

    MsgPaymentCallback(PaymentPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void success(Msg msg, Response response) {
        handleMsg(msg, response);
    }

    public void handleMsg(Msg msg, Response response) {
        if (StatusChecker.checkStatus(msg, presenter.view)) {
            presenter.view.setData(msg);
        }
    }

    @Override
    public void failure(RetrofitError error) {
        presenter.handleError(error);
    }
}
