package cn.fennoto.gancao.presenter;

public interface FollowContract {

    void loadFollow(String id, String ip);
    void fetchFollows(String id, String ip, String host, String... args);
    void cancelFollow(String id, String ip);
}
