/*
 * Implements TradeService through the inherited api proxy. The two config calls supply fixed type
 * strings themselves, so callers pass only a callback. createTrade and checkPayStatus forward
 * their strings unchanged.
 */
package cn.fennoto.gancao.models.impl;

import cn.fennoto.gancao.models.TradeService;
import cn.fennoto.gancao.models.entity.AliPay;
import cn.fennoto.gancao.models.entity.Msg;
import cn.fennoto.gancao.models.entity.Trade;
import cn.fennoto.gancao.models.entity.WxPay;

import retrofit.Callback;

/**
 * The implementation for creating trade (including wxpay and alipay API)
 */
public class PaymentModelImpl extends BaseModel implements
    TradeService
{
  @Override
  public void getAliPayInfo(Callback<AliPay> callback) {
       // The literal "alipay" selects the config; the WeChat Pay call below uses "wxpay".
       api.getAliPayConfig("alipay", callback);
  }

  @Override
  public void getWxPayInfo(Callback<WxPay> callback) {
    api.getWxPayConfig("wxpay", callback);
  }

  @Override
  public void createTrade(String param1, String param2, Callback<Trade> callback) {
    api.rechargeMoney(param1, param2, callback);
  }

  @Override
  public void checkPayStatus(String param1, Callback<Msg> callback) {
    // The id goes to startBankPay, and the reply is read as Msg.
    api.startBankPay(param1, callback);
  }
}
