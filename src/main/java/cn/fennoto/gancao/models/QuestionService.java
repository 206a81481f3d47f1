/*
 * Declares one call that fetches questions by status and message for a token.
 */
package cn.fennoto.gancao.models;

import cn.fennoto.gancao.models.entity.Question;

import retrofit.Callback;

public interface QuestionService {
  void getQuestion(String token,
      String status, String message,
      Callback<Question> cb);
}
