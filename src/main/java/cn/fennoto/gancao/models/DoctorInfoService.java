/*
 * Declares one token-keyed call that fetches DoctorInfo into a Callback.
 */
package cn.fennoto.gancao.models;

import cn.fennoto.gancao.models.entity.DoctorInfo;

import retrofit.Callback;

public interface DoctorInfoService {
  void getDoctorInfo(String token,
      Callback<DoctorInfo> cb);
}
