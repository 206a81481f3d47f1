/*
 * Loads doctor data for a DataView through two models: DoctorModel2 for details, department lists,
 * all doctors and followers, and DoctorQueryModelImpl for condition and id searches. Every request
 * passes this presenter as the callback, so all replies, whatever their source, meet in
 * onDoctorLoaded, which shows the Doctor when StatusChecker accepts it and it is not null.
 */
package cn.fennoto.gancao.presenter.impl;

import cn.fennoto.gancao.models.DoctorListService;
import cn.fennoto.gancao.models.DoctorQueryService;
import cn.fennoto.gancao.models.entity.Doctor;
import cn.fennoto.gancao.models.impl.DoctorModel2;
import cn.fennoto.gancao.models.impl.DoctorQueryModelImpl;
import cn.fennoto.gancao.presenter.StatusChecker;
import cn.fennoto.gancao.ui.view.DataView;

import retrofit.client.Response;

public class DoctorPresenter2 extends BasePresenter<Doctor> {

    private DoctorListService model;
    private DoctorQueryService consultModel;

    @Override
    public void success(Doctor doctor, Response response) {
        onDoctorLoaded(doctor, response);
    }

    public DoctorPresenter2(DataView<Doctor> view) {
        super(view);
        model = new DoctorModel2();
        consultModel = new DoctorQueryModelImpl();
    }

    public void getDoctors(String ailmentId, String pid, String token) {
        view.showLoading();
        // The first argument is always the fixed string "0"; only the ailment, pid and token vary.
        consultModel.getDoctorByCondition("0", ailmentId, pid, token, this);
    }

    public void requestSearch(String ailmentId, String pid) {
        view.showLoading();
        consultModel.getDoctorById(ailmentId, pid, this);
    }

    public void loadDoctorDetail(String pid) {
        view.showLoading();
        model.getDoctorDetail(pid, this);
    }

    public void fetchDoctorInfo(String departmentId, String pid) {
        view.showLoading();
        model.getDoctorByDept(departmentId, pid, this);
    }

    public void loadDoctors() {
        view.showLoading();
        model.getAllDoctors(this);
    }

    /**
     * Any extra refreshing argument suppresses the loading indicator; calling with none shows it.
     */
    public void fetchDoctorList(String departmentId, String pageNo, String token, String... refreshing) {
        if (refreshing == null || refreshing.length == 0)
            view.showLoading();
        model.getDoctorList(departmentId, pageNo, token, this);
    }

    /**
     * Unlike the other requests, this one does not show loading.
     */
    public void getDoctors(String userId, String doctorId) {
        model.getDoctorFollowers(userId, doctorId, this);
    }

    /**
     * Passes limit and page straight to the two-argument getDoctors, so they reach
     * getDoctorFollowers in the userId and doctorId positions, without loading shown.
     */
    public void loadTice(String limit, String page) {
        getDoctors(limit, page);
    }

    public void onDoctorLoaded(Doctor doctor, Response response) {
        if (StatusChecker.checkStatus(doctor, view)
                && doctor != null) {
            view.setData(doctor);
        }
    }

}
