/*
 * Implements HxDoctorService by passing the hx id to getDoctorInfoByEasemob on the inherited api
 * proxy.
 */
package cn.fennoto.gancao.models.impl;

import cn.fennoto.gancao.models.HxDoctorService;
import cn.fennoto.gancao.models.entity.HXDoctor;

import retrofit.Callback;

public class HXDoctorModelImpl extends BaseModel implements HxDoctorService {

  @Override
  public void fetchHxDoctor(String hxId, Callback<HXDoctor> callback) {
    api.getDoctorInfoByEasemob(hxId, callback);
  }
}
