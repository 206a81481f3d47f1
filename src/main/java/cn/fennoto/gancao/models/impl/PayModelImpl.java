/*
 * Implements PaymentService through the inherited api proxy. One call posts seven strings to
 * editRecipelAddress, one sends two to cashPay, and three fetch Alipay or WeChat Pay QR data keyed
 * by a single string. Nothing is kept between calls.
 */
package cn.fennoto.gancao.models.impl;

import android.util.Log;

import cn.fennoto.gancao.models.PaymentService;
import cn.fennoto.gancao.models.entity.AliPayQr;
import cn.fennoto.gancao.models.entity.Pay;
import cn.fennoto.gancao.models.entity.WxPayQr;

import retrofit.Callback;

// Description: implementation for payment APIs
public class PayModelImpl extends BaseModel implements
    PaymentService
{
  @Override
  public void submitPayment(String param1,
                            String param2, String param3, String param4,
                            String param5, String param6, String param7,
                            Callback<Pay> callback) {
     // Seven positional strings go out; since all are String, a swapped pair still compiles.
     api.editRecipelAddress(param1, param2, param3, param4, param5, param6, param7, callback);
  }

  @Override
  public void getPayDetail(String param1, String param2, Callback<Pay> callback) {
     api.cashPay(param1, param2, callback);
  }

  @Override
  public void getAliPayQr(String param1, Callback<AliPayQr> callback) {
    // Writes a debug log tagged "press" each time, before the request is made.
    Log.d("press", "model");
     api.createAliPayQr(param1, callback);
  }

  @Override
  public void getAliPayQrByOrder(String param1, Callback<AliPayQr> callback) {
    // The id goes to getAliPayQrPng, and the reply is read as AliPayQr.
    api.getAliPayQrPng(param1, callback);
  }

  @Override
  public void getWxPayQr(String param1, Callback<WxPayQr> callback) {
    api.createWxPayQr(param1, callback);
  }

}
