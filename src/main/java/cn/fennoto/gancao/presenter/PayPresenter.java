package cn.fennoto.gancao.presenter;

public interface PayPresenter {
    void loadPay();
    void loadPayInfo(String id);
    void submitPay(String id, String ip);
    void cancelPay();
}
