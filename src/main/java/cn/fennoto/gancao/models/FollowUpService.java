/*
 * Declares two token-only calls of the same shape, for the current follow-up and its history, both
 * yielding FollowUp.
 */
package cn.fennoto.gancao.models;

import cn.fennoto.gancao.models.entity.FollowUp;

import retrofit.Callback;

public interface FollowUpService {
  void getFollowUp(String token, Callback<FollowUp> cb);
  void getFollowUpHistory(String token, Callback<FollowUp> cb);
}
