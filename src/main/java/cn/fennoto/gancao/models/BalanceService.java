/*
 * Declares one token-keyed call whose Balance result arrives through the Callback.
 */
package cn.fennoto.gancao.models;

import cn.fennoto.gancao.models.entity.Balance;

import retrofit.Callback;

public interface BalanceService {
  void getBalance(String token, Callback<Balance> cb);
}
