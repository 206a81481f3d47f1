/*
 * Declares doctor list lookups, filtered by message strings or a hospital value, that all deliver
 * a Doctor result.
 */
package cn.fennoto.gancao.models;

import cn.fennoto.gancao.models.entity.Doctor;

import retrofit.Callback;

public interface DoctorListService {
  void getDoctorList(String token,
      String message, String message_1,
      Callback<Doctor> cb);

  /**
   * getAllDoctors is the only call here that takes no token.
   */
  void getAllDoctors(
      Callback<Doctor> cb);

  void getDoctorDetail(String token,
      Callback<Doctor> cb);

  void getDoctorByDept(String token,
      String hospital,
      Callback<Doctor> cb);

  void getDoctorFollowers(String token,
      String hospital,
      Callback<Doctor> cb);
}
