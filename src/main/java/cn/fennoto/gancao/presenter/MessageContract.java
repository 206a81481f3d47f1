package cn.fennoto.gancao.presenter;

public interface MessageContract {
    void loadMessage(String id);

    void fetchMessages(String id, String ip, String host, String... args);
}
