/*
 * Requests banners through BaseModel's ApiService proxy, taking no argument but the callback,
 * which receives the parsed Banner or the failure.
 */
package cn.fennoto.gancao.models.impl;

import cn.fennoto.gancao.models.BannerService;
import cn.fennoto.gancao.models.entity.Banner;

import retrofit.Callback;

public class BannerModel extends BaseModel implements BannerService {

    @Override
    public void getBanners(Callback<Banner> cb) {
        api.getUserBanners(cb);
    }
}
