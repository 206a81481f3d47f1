/*
 * Declares two banner operations, neither taking arguments nor returning a value.
 */
package cn.fennoto.gancao.presenter;

public interface BannerContract {
    void loadBanners();

    void getBanners();
}
