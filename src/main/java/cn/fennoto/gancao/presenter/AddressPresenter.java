package cn.fennoto.gancao.presenter;

public interface AddressPresenter {
    void loadAddress(String id, String ip);
    void saveAddress(String id, String ip, String host, String body);
    void updateAddress(String id, String ip, String host, String proxy, String body, String idno, String cost);
}
