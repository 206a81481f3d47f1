/*
 * Declares one token-keyed call that fetches MyStatus into a Callback.
 */
package cn.fennoto.gancao.models;

import cn.fennoto.gancao.models.entity.MyStatus;

import retrofit.Callback;

public interface MyStatusService {
  void getMyStatus(String token, Callback<MyStatus> cb);
}
