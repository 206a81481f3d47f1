/*
 * Drives two rate requests through a RateModelImpl, each after showing loading. loadRate fetches a
 * list and reports it through RateCallback whatever its status. submitRate sends a rating for a
 * user, source id and source, and reports through RateCheckCallback, which filters by status.
 */
package cn.fennoto.gancao.presenter.impl;

import cn.fennoto.gancao.models.RateService;
import cn.fennoto.gancao.models.entity.Rate;
import cn.fennoto.gancao.models.impl.RateModelImpl;
import cn.fennoto.gancao.presenter.RateClient;
import cn.fennoto.gancao.ui.view.DataView;

public class RatePresenter extends BasePresenter<Rate> implements RateClient {
    private RateService rateModel;

    public RatePresenter(DataView<Rate> view) {
        super(view);
        rateModel = new RateModelImpl();
    }


    @Override
    public void loadRate(String token) {
        view.showLoading();
        rateModel.getRateList(token, new RateCallback(this));
    }

    @Override
    public void submitRate(String userId, String sourceId, String source, String token) {
        view.showLoading();
        rateModel.getRate(userId, sourceId, source, token, new RateCheckCallback(this));
    }
}
