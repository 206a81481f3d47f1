package cn.fennoto.gancao.models;

import cn.fennoto.gancao.models.entity.Status;

import retrofit.Callback;

public interface ActionStatusService {
  /**
   * information comes before comment_id, and both are Strings.
   */
  void submitComment(String token, String information, String comment_id,
      Callback<Status> cb);
}
