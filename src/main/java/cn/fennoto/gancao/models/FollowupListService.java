/*
 * Declares one call that lists follow-ups for a token and a version string.
 */
package cn.fennoto.gancao.models;

import cn.fennoto.gancao.models.entity.FollowupList;

import retrofit.Callback;

public interface FollowupListService {
  void getFollowupList(String token,
      String version, Callback<FollowupList> cb);
}
