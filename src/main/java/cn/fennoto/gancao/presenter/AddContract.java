/*
 * Declares three operations. submitPlus and fetchPlus report back through an
 * AddPresenter.PlusListener; submitAdd takes no listener.
 */
package cn.fennoto.gancao.presenter;

import cn.fennoto.gancao.presenter.impl.AddPresenter;

public interface AddContract {
    void submitAdd(String id, String source, String ip);
    void submitPlus(String id, String ip, String host, String proxy, String body, AddPresenter.PlusListener l);
    void fetchPlus(String id, AddPresenter.PlusListener l);
}
