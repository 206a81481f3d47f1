/*
 * Declares one call that fetches consult data for a doctor_id, with adminDefault and version.
 */
package cn.fennoto.gancao.models;

import cn.fennoto.gancao.models.entity.Consult;

import retrofit.Callback;

public interface ConsultService {
  void getConsult(String token,
      String doctor_id, String adminDefault,
      String version, Callback<Consult> cb);
}
