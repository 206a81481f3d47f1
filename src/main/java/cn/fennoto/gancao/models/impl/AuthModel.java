/*
 * Authentication calls for a user and licence, each a single pass-through to BaseModel's
 * ApiService proxy with the caller's Callback; results and failures arrive asynchronously on that
 * callback.
 */
package cn.fennoto.gancao.models.impl;

import cn.fennoto.gancao.models.AuthService;
import cn.fennoto.gancao.models.entity.Auth;
import cn.fennoto.gancao.models.entity.Status;

import retrofit.Callback;

public class AuthModel extends BaseModel implements AuthService {

    @Override
    public void getAuth(String userId, String licence, Callback<Auth> cb) {
        // A fixed "2" is added here and in getAuthStatus, but not in getAuthDetail or submitAuth.
        api.sendWxAuthCode(userId, licence, "2", cb);
    }

    @Override
    public void getAuthStatus(String userId, String licence, Callback<Auth> cb) {
        api.sendAuthCode(userId, licence, "2", cb);
    }

    @Override
    public void getAuthDetail(String userId, String licence, Callback<Auth> cb) {
        api.sendMailAuthCode(userId, licence, cb);
    }

    @Override
    public void submitAuth(String userId, String name, String licence, String imgs, Callback<Status> cb) {
        api.checkPhoneAuthCode(userId, name, licence, imgs, cb);
    }
}
