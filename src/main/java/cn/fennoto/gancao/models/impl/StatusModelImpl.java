/*
 * Implements StatusService through the inherited api proxy. The phone and email binding edits each
 * forward four strings, and getStatus sends one string to submitFeedback. Every reply is read as
 * Status.
 */
package cn.fennoto.gancao.models.impl;

import cn.fennoto.gancao.models.StatusService;
import cn.fennoto.gancao.models.entity.Status;

import retrofit.Callback;

public class StatusModelImpl extends BaseModel implements
    StatusService
{

  @Override
  public void submitStatus(String param1,
                           String param2,
                           String param3,
                           String param4,
                           Callback<Status> callback) {
    api.editBindPhone(param1, param2, param3, param4, callback);
  }

  @Override
  public void updateStatus(String param1,
                           String param2,
                           String param3,
                           String param4,
                           Callback<Status> callback)
  {
    api.editBindEmail(param1, param2, param3, param4, callback);
  }

  @Override
  public void getStatus(String param1, Callback<Status> callback) {
    // Sends one string, whereas StatusModelImpl2 sends four to a different call.
    api.submitFeedback(param1, callback);
  }
}
