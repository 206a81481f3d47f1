/*
 * Implements PwdService with two password resets on the inherited api proxy, one by phone and one
 * by email. Each forwards four strings unchanged. The phone route replies with PwdStatus, and the
 * email route replies with the general Status.
 */
package cn.fennoto.gancao.models.impl;

import cn.fennoto.gancao.models.PwdService;
import cn.fennoto.gancao.models.entity.PwdStatus;
import cn.fennoto.gancao.models.entity.Status;

import retrofit.Callback;

// Implementation of the password reset API ..
public class EncodedStatusModelImpl extends BaseModel implements
    PwdService
{
  @Override
  public void getPwdStatus(String param1,
                           String param2,
                           String param3,
                           String param4,
                           Callback<PwdStatus> callback) {
    api.resetPasswordByPhone(param1, param2, param3, param4, callback);
  }

  @Override
  public void updatePwdStatus(String param1,
                              String param2,
                              String param3,
                              String param4,
                              Callback<Status> callback) {
    api.resetPasswordByEmail(param1, param2, param3, param4, callback);
  }
}
