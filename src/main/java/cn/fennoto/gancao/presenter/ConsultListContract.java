package cn.fennoto.gancao.presenter;

public interface ConsultListContract {
    void loadConsultList(String id, String ip, String host, String... args);
}
