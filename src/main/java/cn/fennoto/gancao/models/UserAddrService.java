/*
 * Declares token-keyed calls that save, read, add and update a user address, all yielding
 * UserAddr.
 */
package cn.fennoto.gancao.models;

import cn.fennoto.gancao.models.entity.UserAddr;

import retrofit.Callback;

public interface UserAddrService {
  /**
   * saveUserAddr takes message_id and four numbered message strings, while updateUserAddr takes
   * the same id with only three, so message_4 appears only here.
   */
  void saveUserAddr(String token, String message_id,
                                                              String message_1, String message_2,
                                                              String message_3, String message_4,
                                                              Callback<UserAddr> cb);
  void getUserAddr(String token,
      Callback<UserAddr> cb);
  /**
   * addUserAddr names its strings information, information_1 and information_3 and takes no
   * message_id.
   */
  void addUserAddr(String token,String information,
                                                            String information_1,String information_3,
                                                            Callback<UserAddr> cb);
  void updateUserAddr(String token,String message_id,
                                                            String message_1,String message_2,
                                                            String message_3,
                                                            Callback<UserAddr> cb);
}
