package cn.fennoto.gancao.presenter;

public interface EntryPresenter {
    void loadEntry(String id);
}
