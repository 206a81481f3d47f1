/*
 * Declares calls that submit a name and an ID number for auth or read auth data back; each call
 * takes a token and a version string. The three readers share one signature and all yield Auth.
 */
package cn.fennoto.gancao.models;

import cn.fennoto.gancao.models.entity.Auth;
import cn.fennoto.gancao.models.entity.Status;

import retrofit.Callback;

public interface AuthService {
  void submitAuth(String v_token,
      String v_name, String v_chinaId,
      String version, Callback<Status> cb);
    void getAuth(String v_token,
      String version, Callback<Auth> cb);
    void getAuthStatus(String v_token,
      String version, Callback<Auth> cb);
    void getAuthDetail(String token,
      String version, Callback<Auth> cb);
}
