/*
 * Declares one call with no token that fetches Version data into a Callback.
 */
package cn.fennoto.gancao.models;

import cn.fennoto.gancao.models.entity.Version;

import retrofit.Callback;

public interface VersionService {
    void getVersion(Callback<Version> cb);
}
