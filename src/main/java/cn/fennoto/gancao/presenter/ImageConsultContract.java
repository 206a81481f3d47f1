package cn.fennoto.gancao.presenter;

public interface ImageConsultContract {

    void loadImageConsult(String taskId, String ip, String token, String content, String... images);
}
