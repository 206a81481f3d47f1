/*
 * Declares one call with no token that fetches Tice data into a Callback.
 */
package cn.fennoto.gancao.models;

import cn.fennoto.gancao.models.entity.Tice;

import retrofit.Callback;

public interface TiceService {
  void getTice(Callback<Tice> cb);
}
