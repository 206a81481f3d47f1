/*
 * Declares token-keyed calls that submit, update and read a Status.
 */
package cn.fennoto.gancao.models;

import cn.fennoto.gancao.models.entity.Status;

import retrofit.Callback;

public interface StatusService {
  /**
   * submitStatus and updateStatus both begin with token and refer_code; after that, message and
   * msg_id here differ from info and msg there.
   */
  void submitStatus(String token, String refer_code, String message,
      String msg_id, Callback<Status> cb);

    void updateStatus(String token, String refer_code, String info,
                                                                String msg, Callback<Status> cb);

    void getStatus(String token,
                                                                 Callback<Status> cb);
}
