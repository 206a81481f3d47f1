/*
 * Declares seven user operations that take their inputs as strings. checkStatus, bindUser and
 * fetchUserResult report back through three different UserPresenter listener types, while the
 * others take no listener.
 */
package cn.fennoto.gancao.presenter;

import cn.fennoto.gancao.presenter.impl.UserPresenter;

public interface LoginPresenter {

    void loadUserInfo(String id);
    void checkStatus(String id, String ip, String host, String port, String proxy, String body, UserPresenter.StatusListener l);
    void fetchUser(String id, String ip);
    void createUser(String id, String ip, String host, String port,  String proxy);
    /**
     * Eight positional strings come before the listener, so their order must be kept exactly.
     */
    void bindUser(String id, String ip, String host, String port, String proxy, String body, String idno, String cost, UserPresenter.UserListener l);
    void updateUser(String id, String ip, String host, String port, String proxy);
    void fetchUserResult(String id, UserPresenter.UserResultListener l);

}
