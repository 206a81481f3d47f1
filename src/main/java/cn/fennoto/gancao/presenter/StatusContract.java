/*
 * Declares a status load plus request and submit calls, each taking four strings.
 */
package cn.fennoto.gancao.presenter;

public interface StatusContract {
    void loadStatus(String id);
    void requestStatus(String uid, String authCode, String phone, String newPhone);
    void submitStatus(String uid, String authCode, String email, String newPhone);
}
