/*
 * Fetches the record an EasemobService returns for a doctor and hands it to a DataView:
 * fetchEasemob shows loading and calls the model with this presenter as callback, and
 * onEasemobLoaded passes the reply to setData only when StatusChecker accepts it.
 */
package cn.fennoto.gancao.presenter.impl;

import cn.fennoto.gancao.models.EasemobService;
import cn.fennoto.gancao.models.entity.Easemob;
import cn.fennoto.gancao.models.impl.EasemobModel;
import cn.fennoto.gancao.presenter.EasemobContract;
import cn.fennoto.gancao.presenter.StatusChecker;
import cn.fennoto.gancao.ui.view.DataView;

import retrofit.client.Response;

public class EasemobPresenter extends BasePresenter<Easemob> implements EasemobContract {

    private EasemobService model;

    @Override
    public void success(Easemob easemob, Response response) {
        onEasemobLoaded(easemob, response);
    }

    public EasemobPresenter(DataView<Easemob> view) {
        super(view);
        model = new EasemobModel();
    }

    @Override
    public void fetchEasemob(String doctorId) {
        view.showLoading();
        // The doctor id is the only input; failure handling is inherited from BasePresenter.
        model.getEasemobAccount(doctorId, this);
    }

    public void onEasemobLoaded(Easemob easemob, Response response) {
        if (StatusChecker.checkStatus(easemob, view)) {
            view.setData(easemob);
        }
    }

}
