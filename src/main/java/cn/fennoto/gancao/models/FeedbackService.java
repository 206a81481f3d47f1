/*
 * Declares one call that submits a report and information about a doctorId, answered with Status.
 */
package cn.fennoto.gancao.models;

import cn.fennoto.gancao.models.entity.Status;

import retrofit.Callback;

public interface FeedbackService {
  void submitFeedback(String token,
      String doctorId, String report, String information,
      Callback<Status> cb);
}
