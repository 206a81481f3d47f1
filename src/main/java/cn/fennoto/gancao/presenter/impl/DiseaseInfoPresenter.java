/*
 * Fetches disease information by id through a DiseaseInfoService and shows it on a DataView. The
 * presenter itself is the model's callback: success forwards to onDiseaseInfoLoaded, which calls
 * setData only when StatusChecker accepts the reply, and failure is handed unchanged to the base
 * class.
 */
package cn.fennoto.gancao.presenter.impl;

import cn.fennoto.gancao.models.DiseaseInfoService;
import cn.fennoto.gancao.models.entity.DiseaseInfo;
import cn.fennoto.gancao.models.impl.DiseaseInfoModel;
import cn.fennoto.gancao.presenter.EntryPresenter;
import cn.fennoto.gancao.presenter.StatusChecker;
import cn.fennoto.gancao.ui.view.DataView;

import retrofit.RetrofitError;
import retrofit.client.Response;

public class DiseaseInfoPresenter extends BasePresenter<DiseaseInfo> implements EntryPresenter {

    private DiseaseInfoService model;

    @Override
    public void success(DiseaseInfo diseaseInfo, Response response) {
        onDiseaseInfoLoaded(diseaseInfo, response);
    }

    public DiseaseInfoPresenter(DataView<DiseaseInfo> view) {
        super(view);
        model = new DiseaseInfoModel();
    }

    @Override
    public void fetchDiseaseInfo(String id) {
        view.showLoading();
        model.getDiseaseInfo(id, this);
    }

    public void onDiseaseInfoLoaded(DiseaseInfo diseaseInfo, Response response) {
        // Unlike in the consult presenters, a -1 status gets no special case here and reaches the
        // view only if checkStatus allows it.
        if (StatusChecker.checkStatus(diseaseInfo, view)) {
            view.setData(diseaseInfo);
        }
    }

    @Override
    public void failure(RetrofitError error) {
        super.failure(error);
    }

}
