/*
 * Declares five payment operations, all void and taking only string arguments, from one to seven
 * of them.
 */
package cn.fennoto.gancao.presenter;

public interface BalancePayPresenter {
    void payByQr(String orderId);
    void queryPay(String uid, String orderId);
    void pay(String uid, String entryId, String name, String addr, String phone, String age, String gender);
    void fetchAliPayQr(String url);
    void fetchWxPayQr(String orderId);
}
