package cn.fennoto.gancao.presenter;

public interface FollowupListContract {

    void loadFollowup(String id, String ip, String... args);
}
