/*
 * Account operations (phone binding, password and code login, verification codes, profile read and
 * update, registration), each forwarded to BaseModel's ApiService proxy. Only getVerifyCode alters
 * its inputs, encrypting them with AesUtil before the call; every other method passes its
 * arguments through unchanged and in the order given.
 */
package cn.fennoto.gancao.models.impl;

import cn.fennoto.gancao.models.UserService;
import cn.fennoto.gancao.models.entity.Status;
import cn.fennoto.gancao.models.entity.User;
import cn.fennoto.gancao.utils.AesUtil;

import retrofit.Callback;

public class UserModel extends BaseModel implements UserService {

    @Override
    public void bindPhone(String phone, String verifyCode, String name, String signature, String headimg, String sex, Callback<Status> cb) {
        api.createUser(phone, verifyCode, name, signature, headimg, sex, cb);
    }

    @Override
    public void loginByPassword(String phone, String pwd, Callback<User> cb) {
        api.loginByPhone(phone, pwd, cb);
    }

    @Override
    public void getVerifyCode(String phone, String type, Callback<String> cb) {
        // both values are sent encrypted
        phone = AesUtil.encrypt(phone);
        type = AesUtil.encrypt(type);
        // Reassigning the parameters changes only this method's copies, so the caller's phone and
        // type stay unencrypted; this callback is typed to String, unlike the others here.
        api.loginByPhoneRaw(phone, type, cb);
    }

    @Override
    public void loginUser(String phone, String password, String verifyCode, String type, String verifyPass, Callback<User> cb) {
        api.changePassword(phone, password, verifyCode, type, verifyPass, cb);
    }

    @Override
    public void updateUserInfo(String userId, String name, String headimg, String birthday, String sex, Callback<User> cb) {
        api.editUser(userId, name, headimg, birthday, sex, cb);
    }

    @Override
    public void getUserInfo(String userId, Callback<User> cb) {
        api.getUserInfo(userId, cb);
    }

    @Override
    public void registerUser(String headimg, String nickname, String gender, String age, String phone, String code, String password, String pass, Callback<User> cb) {
        // Eight string arguments are passed by position, so their order must match the ApiService
        // signature exactly.
        api.loginByWechat(headimg, nickname, gender, age, phone, code, password, pass, cb);
    }

}
