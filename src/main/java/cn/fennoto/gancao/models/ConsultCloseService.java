/*
 * Declares close and reopen calls for a treatment_id; both take the same arguments and yield
 * CloseConsult.
 */
package cn.fennoto.gancao.models;

import cn.fennoto.gancao.models.entity.CloseConsult;

import retrofit.Callback;

public interface ConsultCloseService {
  void closeConsult(String token,
      String treatment_id, Callback<CloseConsult> cb);
  void reopenConsult(String token,
      String treatment_id, Callback<CloseConsult> cb);
}
