/*
 * Declares two operations. addMyAdd reports through MyAddPresenter.AddListener, and fetchMyAdd
 * accepts trailing strings.
 */
package cn.fennoto.gancao.presenter;

import cn.fennoto.gancao.presenter.impl.MyAddPresenter;

public interface AddHistoryPresenter {
    void addMyAdd(String id, MyAddPresenter.AddListener l);

    void fetchMyAdd(String id, String ip, String host, String... args);
}
