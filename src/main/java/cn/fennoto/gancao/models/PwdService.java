/*
 * Declares two password calls, each keyed by a token and a type string.
 */
package cn.fennoto.gancao.models;

import cn.fennoto.gancao.models.entity.PwdStatus;
import cn.fennoto.gancao.models.entity.Status;

import retrofit.Callback;

public interface PwdService {
  /**
   * getPwdStatus passes pay_password and phone and yields PwdStatus.
   */
  void getPwdStatus(String token,
                                                                    String type,
                                                                    String pay_password,
                                                                    String phone, Callback<PwdStatus> cb);
    /**
     * updatePwdStatus sends a pwd with a verify_code and yields only Status, so callers read its
     * outcome from a different type than getPwdStatus.
     */
    void updatePwdStatus(String token, String pwd,
                                                               String verify_code,
                                                               String type, Callback<Status> cb);
}
