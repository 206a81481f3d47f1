/*
 * Lists a user's consultations by passing user id, status, item id and limit, all as strings,
 * straight to the ApiService proxy; the callback gets a Consult result.
 */
package cn.fennoto.gancao.models.impl;

import cn.fennoto.gancao.models.ConsultService;
import cn.fennoto.gancao.models.entity.Consult;

import retrofit.Callback;

public class ConsultModel extends BaseModel implements ConsultService {

    @Override
    public void getConsult(String userId, String status, String itemId, String limit, Callback<Consult> cb) {
        api.getUserDirectionList(userId, status, itemId, limit, cb);
    }
}
