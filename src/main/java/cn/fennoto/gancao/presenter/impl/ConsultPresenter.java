/*
 * Loads one consultation through a ConsultService and shows it on a DataView. fetchConsult
 * optionally shows a loading state, the model calls this presenter back, and onConsultLoaded
 * decides whether the reply reaches setData.
 */
package cn.fennoto.gancao.presenter.impl;

import cn.fennoto.gancao.models.ConsultService;
import cn.fennoto.gancao.models.entity.Consult;
import cn.fennoto.gancao.models.impl.ConsultModel;
import cn.fennoto.gancao.presenter.ImageConsultContract;
import cn.fennoto.gancao.presenter.StatusChecker;
import cn.fennoto.gancao.ui.view.DataView;

import retrofit.client.Response;

public class ConsultPresenter extends BasePresenter<Consult>
        implements ImageConsultContract {

    private ConsultService model;

    @Override
    public void success(Consult consult, Response response) {
        onConsultLoaded(consult, response);
    }

    public ConsultPresenter(DataView<Consult> view) {
        super(view);
        model = new ConsultModel();
    }


    @Override
    public void fetchConsult(String consultId, String pid, String token, String doctorId, String... refreshing) {
        if (refreshing == null || refreshing.length == 0)
            view.showLoading();
        model.getConsult(consultId, pid, token,doctorId, this);
    }

    public void onConsultLoaded(Consult consult, Response response) {
        // a status of -1 is passed to the view as well
        if (StatusChecker.checkStatus(consult, view) || consult.getStatus() == -1) {
            view.setData(consult);
        }
    }

}
