package cn.fennoto.gancao.presenter;

public interface FollowUpContract {
    void loadFollowUp(String id);
    void cancelFollowUp(String id);
}
