/*
 * Declares one user data fetch taking five profile strings in order.
 */
package cn.fennoto.gancao.presenter;

public interface UserDataContract {
    void fetchUserData(String nickname, String realname, String gender, String birth, String addr);
}
