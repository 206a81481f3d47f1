/*
 * Handles the Alipay QR reply for PayPresenter.payByQr: an accepted reply has its data written to
 * the debug log and is then shown through showAliPayQr, while a failure is logged and passed to
 * PayPresenter.handleError, which hides loading and shows a message chosen by the error kind.
 */
package cn.fennoto.gancao.presenter.impl;

import android.util.Log;

import cn.fennoto.gancao.models.entity.AliPayQr;
import cn.fennoto.gancao.presenter.StatusChecker;

import retrofit.RetrofitError;
import retrofit.client.Response;

class AliPayQrCallback implements retrofit.Callback<AliPayQr> {
    final PayPresenter presenter;

    AliPayQrCallback(PayPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void success(AliPayQr aliPayQr, Response response) {
        handleAliPayQr(aliPayQr,response);
    }
    public void handleAliPayQr(AliPayQr aliPayQr, Response response) {
        // A rejected reply is neither logged nor shown here.
        if (StatusChecker.checkStatus(aliPayQr, presenter.view)) {
            Log.d("pay",aliPayQr.getData());
            presenter.view.showAliPayQr(aliPayQr);
        }
    }

    @Override
    public void failure(RetrofitError error) {
        Log.d("press","访问失败");
        presenter.handleError(error);
    }
}
