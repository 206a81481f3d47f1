/*
 * Declares a call with no token that fetches banners into a Callback.
 */
package cn.fennoto.gancao.models;

import cn.fennoto.gancao.models.entity.Banner;

import retrofit.Callback;

/** 轮播图
 * */
public interface BannerService {
  void getBanners(Callback<Banner> cb);
}
