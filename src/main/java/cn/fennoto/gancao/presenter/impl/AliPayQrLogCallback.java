/*
 * Receives the Alipay QR reply for PayPresenter.fetchAliPayQr and only writes its data to the
 * debug log, without a status check or any view update; transport failures still go to
 * PayPresenter.handleError.
 */
package cn.fennoto.gancao.presenter.impl;

import android.util.Log;

import cn.fennoto.gancao.models.entity.AliPayQr;

import retrofit.RetrofitError;
import retrofit.client.Response;

class AliPayQrLogCallback implements retrofit.Callback<AliPayQr> {
    final PayPresenter presenter;

    AliPayQrLogCallback(PayPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void success(AliPayQr aliPayQr, Response response) {
        logAliPayQr(aliPayQr,response);
    }

    public void logAliPayQr(AliPayQr aliPayQr, Response response) {
        // Nothing reaches the view on success, and fetchAliPayQr shows no loading indicator, so
        // none is hidden here.
        Log.d("press2",aliPayQr.getData());
    }

    @Override
    public void failure(RetrofitError error) {
        presenter.handleError(error);
    }
}
