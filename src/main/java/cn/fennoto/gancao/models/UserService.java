/*
 * Declares login, registration, phone binding and profile calls, plus string keys for user fields.
 */
package cn.fennoto.gancao.models;

import cn.fennoto.gancao.models.entity.Status;
import cn.fennoto.gancao.models.entity.User;

import retrofit.Callback;

public interface UserService {
  /**
   * Interface fields are implicitly public static final, so each key is a compile-time constant
   * shared by any code that refers to it.
   */
  String USER = "user";
  String ID = "id";
  String UNAME = "uname";
  String EMAIL = "email";
  String POINTS = "points";
  String PHONE = "phone";
  String EASE_USERNAME = "ease_username";
  String EASE_PASSWORD = "ease_password";
  String TOKEN = "token";
  String PHOTO = "photo";
  String MONEY = "money";
  String NICKNAME = "nickname";
  String CHINA_ID = "chinaid";
  String LEVEL = "level";
  String INVITE_NAME = "invite_name";

  void loginByPassword(String message,
      String message_1, Callback<User> cb);

  /**
   * registerUser sends Easemob credentials along with the password pair and if_doctor.
   */
  void registerUser(String token, String code,
      String password, String password_repeat, String information,
      String easeMobUserName,
      String easeMobPwd,String if_doctor, Callback<User> cb);
    void bindPhone(String token, String type, String verify_code,
                                                              String code, String information,
                                                              String password,
                                                              Callback<Status> cb);
  void getUserInfo(String userTokenVersion,
      Callback<User> cb);

  /**
   * loginUser also sends Easemob credentials, while loginByPassword sends only message and
   * message_1.
   */
  void loginUser(String type, String idCode,
      String verifyCode, String easeMobUserName,
      String easeMobPwd, Callback<User> cb);

  /**
   * getVerifyCode is the only call here whose Callback carries a plain String rather than an
   * entity.
   */
  void getVerifyCode(String phone,
      String location, Callback<String> cb);

  void updateUserInfo(String token,
      String nickname, String photo,
      String sex,
      String province,
      Callback<User> cb);
}
