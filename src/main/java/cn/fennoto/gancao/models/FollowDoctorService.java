/*
 * Declares token-keyed calls to follow a doctor, cancel a follow and list follows.
 */
package cn.fennoto.gancao.models;

import cn.fennoto.gancao.models.entity.Doctor;
import cn.fennoto.gancao.models.entity.Follow;

import retrofit.Callback;

public interface FollowDoctorService {
  /**
   * followDoctor yields a Doctor result, while cancelFollow and getFollowList yield Follow, so
   * callers handle two result types.
   */
  void followDoctor(String token, String doctor_id, String is_specific ,
      Callback<Doctor> cb);

    void cancelFollow(String token,String doctor_id,
                                                               Callback<Follow> cb);

    void getFollowList(String token,
                                                                  String version, Callback<Follow> cb);
}
