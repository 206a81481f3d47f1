/*
 * Declares two operations, each taking four strings that include an authCode.
 */
package cn.fennoto.gancao.presenter;

public interface EncodedStatusContract {

    void requestStatus(String phone, String authCode, String pwd, String pwdRe);
    void submitEncodedStatus(String email, String authCode, String pwd, String pwdRe);
}
