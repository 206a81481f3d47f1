/*
 * Follow-related calls for users and doctors, each a direct pass-through to the ApiService proxy.
 * getFollowList and cancelFollow return Follow, while followDoctor returns Doctor and also takes a
 * type argument ahead of the ids.
 */
package cn.fennoto.gancao.models.impl;

import cn.fennoto.gancao.models.FollowDoctorService;
import cn.fennoto.gancao.models.entity.Doctor;
import cn.fennoto.gancao.models.entity.Follow;

import retrofit.Callback;

public class FollowModel extends BaseModel implements FollowDoctorService {

    @Override
    public void getFollowList(String userId, String query, Callback<Follow> cb) {
        api.addUserAttention(userId, query, cb);
    }

    @Override
    public void cancelFollow(String userId, String doctorId, Callback<Follow> cb) {
        api.removeUserAttention(userId, doctorId, cb);
    }

    @Override
    public void followDoctor(String type, String userId, String doctorId, Callback<Doctor> cb) {
        api.getUserAttentionList(type, userId, doctorId, cb);
    }

}
