/*
 * Checks the app version by calling the ApiService proxy with a fixed "2" argument and the
 * caller's callback.
 */
package cn.fennoto.gancao.models.impl;

import cn.fennoto.gancao.models.VersionService;
import cn.fennoto.gancao.models.entity.Version;

import retrofit.Callback;

public class VersionModel extends BaseModel implements VersionService {

    @Override
    public void getVersion(Callback<Version> cb) {
        api.getAndroidVersion("2", cb);
    }

}
