package cn.fennoto.gancao.presenter;

public interface RateClient {

    void loadRate(String taskId);

    void submitRate(String taskId, String score, String content, String userId);
}
