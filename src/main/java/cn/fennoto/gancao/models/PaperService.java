/*
 * Declares one token-keyed call that fetches Paper data into a Callback.
 */
package cn.fennoto.gancao.models;

import cn.fennoto.gancao.models.entity.Paper;

import retrofit.Callback;

public interface PaperService {
  void getPaper(String token,
      Callback<Paper> cb);
}
