/*
 * Declares asynchronous calls that submit a comment or a status and fetch comments for a doctor.
 * Each result reaches the passed Retrofit Callback, not a return value.
 */
package cn.fennoto.gancao.models;

import cn.fennoto.gancao.models.entity.Comment;
import cn.fennoto.gancao.models.entity.Status;

import retrofit.Callback;

public interface ActionStatusService {
  void submitComment(String token, String information, String comment_id,
      Callback<Status> cb);

  void submitStatus(String token, String doctorId, String value1, String value2, String value3,
      String value4, String value5, String value6, String value7, Callback<Status> cb);

  /**
   * The limit and page arguments are strings, so callers pass the page size and page number as
   * text.
   */
  void getComments(String doctorId, String limit, String page, Callback<Comment> cb);
}
