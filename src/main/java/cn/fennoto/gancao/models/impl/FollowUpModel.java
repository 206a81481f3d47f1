/*
 * Follow-up data access: one call fetches by user id and the other by order id, and both are
 * forwarded unchanged to BaseModel's ApiService proxy with a FollowUp callback.
 */
package cn.fennoto.gancao.models.impl;

import cn.fennoto.gancao.models.FollowUpService;
import cn.fennoto.gancao.models.entity.FollowUp;

import retrofit.Callback;

public class FollowUpModel extends BaseModel implements FollowUpService {
    @Override
    public void getFollowUp(String userId, Callback<FollowUp> cb) {
        api.getFollowUp(userId, cb);
    }

    @Override
    public void getFollowUpHistory(String orderId, Callback<FollowUp> cb) {
        api.sendFirstFollowUpSms(orderId, cb);
    }
}
