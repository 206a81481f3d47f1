/*
 * Contract for binding an e-mail address to a user id, given an auth code.
 */
package cn.fennoto.gancao.presenter;

public interface BindEmailPresenter {
    void bindEmail(String uid, String email, String authCode);
}
