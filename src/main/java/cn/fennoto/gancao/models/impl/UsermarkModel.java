/*
 * Fetches user-mark data through BaseModel's ApiService proxy; the only argument is the callback
 * that receives Usermark.
 */
package cn.fennoto.gancao.models.impl;

import cn.fennoto.gancao.models.UsermarkService;
import cn.fennoto.gancao.models.entity.Usermark;

import retrofit.Callback;

public class UsermarkModel extends BaseModel implements UsermarkService {

    @Override
    public void getUsermark(Callback<Usermark> cb) {
        api.getUserMarkBanners(cb);
    }
}
