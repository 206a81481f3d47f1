/*
 * Handles the WeChat Pay QR reply for PayPresenter.fetchWxPayQr: an accepted reply has its data
 * written to the debug log and is then shown through showWxPayQr.
 */
package cn.fennoto.gancao.presenter.impl;

import android.util.Log;

import cn.fennoto.gancao.models.entity.WxPayQr;
import cn.fennoto.gancao.presenter.StatusChecker;

import retrofit.RetrofitError;
import retrofit.client.Response;

class WxPayQrCallback implements retrofit.Callback<WxPayQr> {
    final PayPresenter presenter;

    WxPayQrCallback(PayPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void success(WxPayQr wxPayQr, Response response) {
        handleWxPayQr(wxPayQr,response);
    }

    public void handleWxPayQr(WxPayQr wxPayQr, Response response) {
        // A rejected reply is neither logged nor shown here.
        if (StatusChecker.checkStatus(wxPayQr, presenter.view)) {
            Log.d("pay",wxPayQr.getData());
            presenter.view.showWxPayQr(wxPayQr);
        }
    }
    @Override
    public void failure(RetrofitError error) {
    }

}
