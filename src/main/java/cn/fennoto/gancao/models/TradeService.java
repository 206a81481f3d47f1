/*
 * Declares trade creation, a token-keyed pay status check and two pay info fetches that take no
 * token.
 */
package cn.fennoto.gancao.models;

import cn.fennoto.gancao.models.entity.AliPay;
import cn.fennoto.gancao.models.entity.Msg;
import cn.fennoto.gancao.models.entity.Trade;
import cn.fennoto.gancao.models.entity.WxPay;

import retrofit.Callback;

public interface TradeService {
  void createTrade(String token,
      String message,
      Callback<Trade> cb);
    void getWxPayInfo(Callback<WxPay> cb);
  /**
   * checkPayStatus reports through Msg, not Trade.
   */
  void checkPayStatus(String token,
      Callback<Msg> cb);
  void getAliPayInfo(
      Callback<AliPay> cb);
}
