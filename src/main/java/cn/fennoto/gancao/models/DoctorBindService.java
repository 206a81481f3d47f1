/*
 * Declares one call that binds a doctorId with a location and yields Doctor.
 */
package cn.fennoto.gancao.models;

import cn.fennoto.gancao.models.entity.Doctor;

import retrofit.Callback;

public interface DoctorBindService {
  void bindDoctor(String token, String doctorId,String location,
      Callback<Doctor> cb);
}
