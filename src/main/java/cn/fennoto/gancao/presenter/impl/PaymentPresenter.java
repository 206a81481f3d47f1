/*
 * Loads Alipay and WeChat Pay info, creates trades and checks payment status through a
 * TradeService, showing the loading indicator before each call. Each request type has its own
 * callback, created once in the constructor and shared across calls. All of them pass accepted
 * replies to the shared view and route failures to handleError.
 */
package cn.fennoto.gancao.presenter.impl;

import cn.fennoto.gancao.models.TradeService;
import cn.fennoto.gancao.models.entity.AliPay;
import cn.fennoto.gancao.models.entity.Msg;
import cn.fennoto.gancao.models.entity.Trade;
import cn.fennoto.gancao.models.entity.WxPay;
import cn.fennoto.gancao.models.impl.PaymentModelImpl;
import cn.fennoto.gancao.presenter.PayPresenter;
import cn.fennoto.gancao.ui.view.DataView;

import retrofit.Callback;
import retrofit.RetrofitError;

public class PaymentPresenter implements PayPresenter {
    private Callback<Msg> msgCallback;
    private Callback<AliPay> aliPayCallback;
    private Callback<WxPay> wxPayCallback;
    private Callback<Trade> tradeCallback;
    /**
     * Package-private so the callbacks can call setData on it; typed as Object because it receives
     * AliPay, WxPay, Trade and Msg replies alike.
     */
    DataView<Object> view;
    private TradeService model;


    public PaymentPresenter(DataView<Object> view) {
        // The callbacks keep only a reference to this presenter and read view when a reply
        // arrives, so creating them before view is assigned does not matter.
        this.msgCallback = new MsgPaymentCallback(this);
        this.aliPayCallback = new AliPayCallback(this);
        this.tradeCallback = new TradeCallback(this);
        this.wxPayCallback = new WxPayCallback(this);
        this.view = view;
        model = new PaymentModelImpl();
    }

    @Override
    public void loadAliPay() {
        view.showLoading();
        model.getAliPayInfo(aliPayCallback);
    }

    @Override
    public void loadWxPay() {
        view.showLoading();
        model.getWxPayInfo(wxPayCallback);
    }

    @Override
    public void loadTrade(String userid, String orderno) {
        view.showLoading();
        model.createTrade(userid, orderno, tradeCallback);
    }

    @Override
    public void loadMsg(String id) {
        view.showLoading();
        model.checkPayStatus(id, msgCallback);
    }

    /**
     * 异常处理方法
     *
     * @param error 异常参数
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

}
