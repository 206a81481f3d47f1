/*
 * Fetches a user's balance by forwarding the user id and callback to the ApiService proxy that
 * BaseModel builds; the reply arrives on the callback.
 */
package cn.fennoto.gancao.models.impl;

import cn.fennoto.gancao.models.BalanceService;
import cn.fennoto.gancao.models.entity.Balance;

import retrofit.Callback;

public class BalanceModel extends BaseModel implements BalanceService {

    @Override
    public void getBalance(String userId, Callback<Balance> cb) {
        api.getUserBalance(userId, cb);
    }
}
