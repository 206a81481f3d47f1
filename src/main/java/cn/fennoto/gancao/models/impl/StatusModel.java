package cn.fennoto.gancao.models.impl;

import cn.fennoto.gancao.models.ActionStatusService;
import cn.fennoto.gancao.models.entity.Status;

import retrofit.Callback;

public class StatusModel extends BaseModel implements ActionStatusService {

    @Override
    public void submitComment(String userId, String orderId, String star, Callback<Status> cb) {
        api.submitComment(userId, orderId, star, cb);
    }

}
