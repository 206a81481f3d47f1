/*
 * Gets the Easemob account data for a user id with one call on BaseModel's ApiService proxy,
 * answered through the callback.
 */
package cn.fennoto.gancao.models.impl;

import cn.fennoto.gancao.models.EasemobService;
import cn.fennoto.gancao.models.entity.Easemob;

import retrofit.Callback;

public class EasemobModel extends BaseModel implements EasemobService {

    @Override
    public void getEasemobAccount(String userId, Callback<Easemob> cb) {
        api.getEasemobHistory(userId, cb);
    }
}
