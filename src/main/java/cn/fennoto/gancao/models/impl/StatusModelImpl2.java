package cn.fennoto.gancao.models.impl;

import cn.fennoto.gancao.models.FeedbackService;
import cn.fennoto.gancao.models.entity.Status;

import retrofit.Callback;

public class StatusModelImpl2 extends BaseModel implements
    FeedbackService
{
  @Override
  public void submitFeedback(String param1, String param2, String param3, String param4, Callback<Status> callback)
  {
    // Four strings pass to sendDirectionMessage in order; the reply is read as a Status.
    api.sendDirectionMessage(param1, param2, param3, param4, callback);
  }
}
