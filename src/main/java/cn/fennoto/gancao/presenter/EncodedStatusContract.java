package cn.fennoto.gancao.presenter;

public interface EncodedStatusContract {

    void loadEncodedStatus(String id, String ip, String host, String proxy);
    void saveEncodedStatus(String id, String ip, String host, String proxy);
}
