/*
 * Declares a token-keyed call that fetches an Easemob account into a Callback.
 */
package cn.fennoto.gancao.models;

import cn.fennoto.gancao.models.entity.Easemob;

import retrofit.Callback;

public interface EasemobService {
  void getEasemobAccount(String token,
      Callback<Easemob> cb);
}
