/*
 * Declares one call that sends a token with four numbered message strings, matched by position,
 * and is answered with User.
 */
package cn.fennoto.gancao.models;

import cn.fennoto.gancao.models.entity.User;

import retrofit.Callback;

public interface UserProfileService {
  void updateUserProfile(String token,String message_1,
                                                                   String message_2,String message_3,
                                                                   String message_4,
      Callback<User> cb);
}
