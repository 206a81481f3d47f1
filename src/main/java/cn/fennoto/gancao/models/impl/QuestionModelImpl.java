/*
 * Implements QuestionService by sending three strings to getRandomConsultUserList on the inherited
 * api proxy, and the Question reply reaches the callback.
 */
package cn.fennoto.gancao.models.impl;

import cn.fennoto.gancao.models.QuestionService;
import cn.fennoto.gancao.models.entity.Question;

import retrofit.Callback;

public class QuestionModelImpl extends BaseModel implements
    QuestionService {
  @Override
  public void getQuestion(String param1,
                          String param2,
                          String param3,
                          Callback<Question> callback)
  {
    api.getRandomConsultUserList(param1, param2, param3, callback);
  }
}
