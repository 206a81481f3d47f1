/*
 * Fetches a doctor record by hxCode through HXDoctorModelImpl and passes the presenter as
 * callback, so the reply reaches handleHXDoctor.
 */
package cn.fennoto.gancao.presenter.impl;

import cn.fennoto.gancao.models.HxDoctorService;
import cn.fennoto.gancao.models.entity.HXDoctor;
import cn.fennoto.gancao.models.impl.HXDoctorModelImpl;
import cn.fennoto.gancao.presenter.StatusChecker;
import cn.fennoto.gancao.ui.view.DataView;

import retrofit.client.Response;

public class HXDoctorPresenter extends BasePresenter<HXDoctor> {

    private HxDoctorService hxDoctorModel;

    public HXDoctorPresenter(DataView<HXDoctor> hxDoctorView) {
        super(hxDoctorView);
        hxDoctorModel = new HXDoctorModelImpl();
    }

    /**
     * Implements no contract interface here, so callers reach this method on the class itself;
     * loading is shown before the request.
     */
    public void loadHXDoctor(String hxCode) {
        view.showLoading();
        hxDoctorModel.fetchHxDoctor(hxCode, this);
    }

    @Override
    public void success(HXDoctor hxDoctor, Response response) {
        handleHXDoctor(hxDoctor,response);
    }

    /**
     * The view gets data only when StatusChecker.checkStatus accepts it.
     */
    public void handleHXDoctor(HXDoctor hxDoctor,Response response) {
        if (StatusChecker.checkStatus(hxDoctor,view)) {
            view.setData(hxDoctor);
        }

    }
}
