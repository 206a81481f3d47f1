/*
 * Looks up one HXDoctor by its hx id and delivers it to a Retrofit callback.
 */
package cn.fennoto.gancao.models;

import cn.fennoto.gancao.models.entity.HXDoctor;

import retrofit.Callback;

public interface HxDoctorService {
  void fetchHxDoctor(String hxId, Callback<HXDoctor> callback);
}
