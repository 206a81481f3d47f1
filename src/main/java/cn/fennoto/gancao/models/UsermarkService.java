/*
 * Declares one call with no token that fetches Usermark data into a Callback.
 */
package cn.fennoto.gancao.models;

import cn.fennoto.gancao.models.entity.Usermark;

import retrofit.Callback;

public interface UsermarkService {
  void getUsermark(
      Callback<Usermark> cb);
}
