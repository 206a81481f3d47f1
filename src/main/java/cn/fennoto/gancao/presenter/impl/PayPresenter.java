/*
 * Drives payment and payment QR requests through a PaymentService and shows the results on a
 * PayView. pay and queryPay use this presenter as the callback, so their Pay reply goes through
 * handlePay. Each QR call gets a fresh callback holding this presenter, which uses its view and
 * handleError. handleError hides loading and shows a message chosen by the RetrofitError kind.
 */
package cn.fennoto.gancao.presenter.impl;

import android.util.Log;

import cn.fennoto.gancao.models.PaymentService;
import cn.fennoto.gancao.models.entity.Pay;
import cn.fennoto.gancao.models.impl.PayModelImpl;
import cn.fennoto.gancao.presenter.BalancePayPresenter;
import cn.fennoto.gancao.presenter.StatusChecker;
import cn.fennoto.gancao.ui.view.PayView;

import retrofit.Callback;
import retrofit.RetrofitError;
import retrofit.client.Response;

public class PayPresenter implements BalancePayPresenter,Callback<Pay> {
    private PaymentService model;
    /**
     * Package-private so the QR callbacks in this package can show results on it.
     */
    PayView view;

    public PayPresenter(PayView v) {
        this.view = v;
        model = new PayModelImpl();
    }

    @Override
    public void success(Pay pay, Response response) {
        handlePay(pay,response);
    }

    @Override
    public void pay(String sessionId, String orderId, String stage, String self, String addr, String invoice, String use) {
        view.showLoading();
        model.submitPayment(sessionId, orderId, stage, self, addr, invoice, use, this);
    }

    @Override
    public void queryPay(String sessionId, String orderId) {
        view.showLoading();
        model.getPayDetail(sessionId, orderId, this);
    }

    @Override
    public void payByQr(String orderId) {
        view.showLoading();
        Log.d("press",orderId);
        model.getAliPayQr(orderId, new AliPayQrCallback(this));
    }

    @Override
    public void fetchAliPayQr(String orderId) {
        // Shows no loading indicator, and its AliPayQrLogCallback only logs the QR data.
        model.getAliPayQrByOrder(orderId, new AliPayQrLogCallback(this));
    }

    @Override
    public void fetchWxPayQr(String orderNo) {
        view.showLoading();
        model.getWxPayQr(orderNo, new WxPayQrCallback(this));
    }

    @Override
    public void failure(RetrofitError error) {
        handleError(error);
    }

    /**
     * Package-private so the QR callbacks can share this error mapping.
     */
    void handleError(RetrofitError error) {
        view.hideLoading();
        // NETWORK maps to a fixed text, HTTP to a fixed prefix followed by the error message, and
        // CONVERSION and UNEXPECTED to the error message alone.
        switch (error.getKind()) {
            case NETWORK:
                view.showError("服务器超时");
                break;
            case CONVERSION:
                view.showError(error.getMessage());
                break;
            case HTTP:
                view.showError("服务器异常:" + error.getMessage());
                break;
            case UNEXPECTED:
                view.showError(error.getMessage());
                break;
        }
    }

    public void handlePay(Pay pay, Response response) {
        // A status of -2 is shown even when checkStatus rejects it, so showPay has to handle that
        // code.
        if (StatusChecker.checkStatus(pay, view)
                || pay.getStatus() == -2) {
            view.showPay(pay);
        }
    }
}
