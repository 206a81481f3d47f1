/*
 * Declares four account operations; only authenticate reports back, through an
 * AuthPresenter.AuthListener passed last.
 */
package cn.fennoto.gancao.presenter;

import cn.fennoto.gancao.presenter.impl.AuthPresenter;

public interface AuthContract {
    void register(String id, String ip);
    void login(String id, String ip);
    void changePassword(String id, String ip);
    void authenticate(String id, String ip, String host, String port, AuthPresenter.AuthListener l);
}
