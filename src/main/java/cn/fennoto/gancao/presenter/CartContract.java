/*
 * Declares nine cart operations. Seven report through their own CartPresenter listener types.
 * loadCart and loadMallOrder accept trailing strings, and loadMallOrder places its listener before
 * them because varargs must come last.
 */
package cn.fennoto.gancao.presenter;

import cn.fennoto.gancao.presenter.impl.CartPresenter;

public interface CartContract {
    void loadCart(String id, String ip, String... args);

    void loadExpressage(CartPresenter.ExpressageListener l);

    void loadCartList(String id);

    void loadCartCount(String id, CartPresenter.CartCountListener l);

    void loadItemInfo(String id, CartPresenter.ItemInfoListener l);

    void loadMallOrder(String id, String ip, CartPresenter.MallOrderListener l, String... args);

    void loadCartOne(String id, String ip, String host, String proxy, CartPresenter.CartOneListener l);

    void loadMyStatus(String id, String ip, String host, String port, String proxy, CartPresenter.MyStatusListener l);

    /**
     * Eight positional strings come before the listener, so callers must keep them in exactly this
     * order.
     */
    void loadMsg(String id, String ip, String host, String port, String proxy, String body, String idno, String cost, CartPresenter.MsgListener l);
}
