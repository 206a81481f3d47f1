package cn.fennoto.gancao.presenter;

public interface BannerContract {
    void loadBanner();
}
