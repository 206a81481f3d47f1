/*
 * Declares one token-keyed call that fetches Level data into a Callback.
 */
package cn.fennoto.gancao.models;

import cn.fennoto.gancao.models.entity.Level;

import retrofit.Callback;

public interface LevelService {
  void getLevel(String token,
      Callback<Level> cb);
}
