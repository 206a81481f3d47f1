package cn.fennoto.gancao.presenter;

public interface BalancePayPresenter {
    void loadBalance(String id);
    void payBalance(String id, String ip);
    void submitBalancePay(String id, String ip, String host, String proxy, String body, String idno, String cost);
    void checkBalance(String id);
    void refreshBalance(String id);
}
