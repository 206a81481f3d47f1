package cn.fennoto.gancao.presenter;

public interface AddrContract {
    void loadAddr(String id);
    void saveAddr(String id, String ip, String host, String port, String proxy);
    void updateAddr(String id, String ip, String host, String port, String proxy, String body);
    void fetchAddr(String id, String ip, String host, String port, String... args);
}
