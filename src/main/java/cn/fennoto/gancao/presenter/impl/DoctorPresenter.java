/*
 * Binds or unbinds a doctor for a user through DoctorFollowModel, passing the presenter itself as
 * callback so the reply comes back through success and handleDoctor.
 */
package cn.fennoto.gancao.presenter.impl;

import cn.fennoto.gancao.models.DoctorBindService;
import cn.fennoto.gancao.models.entity.Doctor;
import cn.fennoto.gancao.models.impl.DoctorFollowModel;
import cn.fennoto.gancao.presenter.DoctorContract;
import cn.fennoto.gancao.presenter.StatusChecker;
import cn.fennoto.gancao.ui.view.DataView;

import retrofit.client.Response;

public class DoctorPresenter extends BasePresenter<Doctor> implements DoctorContract {

    private DoctorBindService doctorModel;

    public DoctorPresenter(DataView<Doctor> doctorView) {
        super(doctorView);
        doctorModel = new DoctorFollowModel();
    }


    @Override
    public void loadDoctor(String userId, String action, String doctorId, String... orderType) {
        if (orderType == null || orderType.length == 0)
            view.showLoading();
        doctorModel.bindDoctor(userId,action,doctorId,this);
    }

    @Override
    public void success(Doctor doctor, Response response) {
        handleDoctor(doctor,response);
    }

    /**
     * The view receives data only when StatusChecker.checkStatus accepts the doctor.
     */
    public void handleDoctor(Doctor doctor,Response response) {
        if (StatusChecker.checkStatus(doctor,view))
            view.setData(doctor);
    }
}
