package cn.fennoto.gancao.presenter;

public interface StatusContract {
    void loadStatus(String id);
    void saveStatus(String id, String ip, String host, String port);
    void updateStatus(String id, String ip, String host, String proxy);
}
