package cn.fennoto.gancao.presenter;

public interface DoctorContract {
    void loadDoctors(String id, String ip, String host, String... args);
}
