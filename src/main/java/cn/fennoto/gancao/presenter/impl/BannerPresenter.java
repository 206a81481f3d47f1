/*
 * Fetches banners with this presenter as callback and pushes an accepted Banner to the view.
 * getBanners is only a second name for loadBanners, and neither shows loading.
 */
package cn.fennoto.gancao.presenter.impl;

import cn.fennoto.gancao.models.BannerService;
import cn.fennoto.gancao.models.entity.Banner;
import cn.fennoto.gancao.models.impl.BannerModel;
import cn.fennoto.gancao.presenter.BannerContract;
import cn.fennoto.gancao.presenter.StatusChecker;
import cn.fennoto.gancao.ui.view.DataView;

import retrofit.client.Response;

public class BannerPresenter extends BasePresenter implements BannerContract {

    private BannerService model;

    public BannerPresenter(DataView view) {
        super(view);
        model = new BannerModel();
    }

    @Override
    public void loadBanners() {
        model.getBanners(this);
    }

    @Override
    public void getBanners() {
        loadBanners();
    }

    @Override
    public void success(Object o, Response response) {
        handleBanner((Banner) o, response);
    }

    /**
     * The Banner reaches setData only when StatusChecker.checkStatus returns true. Errors go
     * through BasePresenter.handleError.
     */
    public void handleBanner(Banner banner, Response response) {
        if (StatusChecker.checkStatus(banner, view)) {
            view.setData(banner);
        }
    }
}
