/*
 * Implements DoctorQueryService with two doctor searches on the inherited api proxy, and both
 * reply with Doctor.
 */
package cn.fennoto.gancao.models.impl;

import cn.fennoto.gancao.models.DoctorQueryService;
import cn.fennoto.gancao.models.entity.Doctor;

import retrofit.Callback;

// DoctorModels impl
public class DoctorQueryModelImpl extends BaseModel implements
 DoctorQueryService {
  @Override
  public void getDoctorByCondition(String param1,
      String param2,
      String param3,
      String param4,
      Callback<Doctor> callback)
  {
    // A fifth argument, the literal "default", is added after the caller's four strings, so
    // callers cannot choose it.
    api.searchDoctorsForUser(param1, param2, param3, param4, "default", callback);
  }

  @Override
  public void getDoctorById(String param1, String param2, Callback<Doctor> callback) {
      api.searchDoctorsByKeyword(param1, param2, callback);
  }
}
