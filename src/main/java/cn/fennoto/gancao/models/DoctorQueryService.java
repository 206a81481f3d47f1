/*
 * Declares doctor lookups by condition strings or by a single message, both keyed by a token and
 * yielding Doctor.
 */
package cn.fennoto.gancao.models;

import cn.fennoto.gancao.models.entity.Doctor;

import retrofit.Callback;

public interface DoctorQueryService {
  void getDoctorByCondition(String token,
      String message_id, String message_name,
      String message_date, Callback<Doctor> cb);
  void getDoctorById(String token,
      String message,
      Callback<Doctor> cb);
}
