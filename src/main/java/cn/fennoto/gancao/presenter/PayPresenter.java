/*
 * Declares four payment loads; only loadMsg and loadTrade take arguments.
 */
package cn.fennoto.gancao.presenter;

public interface PayPresenter {
    void loadAliPay();
    void loadMsg(String orderId);
    void loadTrade(String uid, String money);
    void loadWxPay();
}
