package cn.fennoto.gancao.presenter;

public interface UserDataContract {
    void saveUserData(String id, String ip, String host, String port, String proxy);
}
