/*
 * Declares a thank call with a reward, and a call that also takes a password and yields Trade.
 */
package cn.fennoto.gancao.models;

import cn.fennoto.gancao.models.entity.Thank;
import cn.fennoto.gancao.models.entity.Trade;

import retrofit.Callback;

public interface ThankService {
  void sendThank(String token,
      String message, String reward, Callback<Thank> cb);
    /*得到交易ID*/
  void getThankTrade(String token,
      String message, String reward, String password,
      Callback<Trade> cb);
}
