/*
 * Declares payment submission, payment detail lookup and fetches of WxPayQr and AliPayQr results.
 */
package cn.fennoto.gancao.models;

import cn.fennoto.gancao.models.entity.AliPayQr;
import cn.fennoto.gancao.models.entity.Pay;
import cn.fennoto.gancao.models.entity.WxPayQr;

import retrofit.Callback;

public interface PaymentService {
  void submitPayment(String token, String patientId,
      String pay, String name, String content,
      String mailaddress, String postduan,
      Callback<Pay> cb);

  void getPayDetail(String token, String message,
                                                             Callback<Pay> cb);

  void getWxPayQr(String token, Callback<WxPayQr> cb);
  /**
   * getAliPayQrByOrder is keyed by orderId alone and takes no token, unlike getAliPayQr.
   */
  void getAliPayQrByOrder(String orderId, Callback<AliPayQr> cb);
  void getAliPayQr(String token, Callback<AliPayQr> cb);
}
