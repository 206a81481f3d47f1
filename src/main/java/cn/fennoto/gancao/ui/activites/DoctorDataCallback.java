/*
 * Takes the first doctor in the response as the page's doctor and binds it. It forwards loading,
 * error and token states to DoctorsInfoActivity2.
 */
package cn.fennoto.gancao.ui.activites;

import cn.fennoto.gancao.models.entity.Doctor;
import cn.fennoto.gancao.models.entity.Status;
import cn.fennoto.gancao.ui.view.DataView;

/**
 * Takes the first doctor of the response as the page's doctor and shows it.
 */
class DoctorDataCallback implements DataView<Doctor> {
    final DoctorsInfoActivity2 activity;

    DoctorDataCallback(DoctorsInfoActivity2 activity) {
        this.activity = activity;
    }

    @Override
    public void setData(Doctor doctor) {
        // A null or empty list leaves activity.doctor as it was and skips bindDoctor. Any doctors
        // after the first are ignored.
        if (doctor.getData() != null && doctor.getData().size() > 0) {
            activity.doctor = doctor.getData().get(0);
            activity.bindDoctor();
        }
    }

    @Override
    public void showLoading() {
        activity.showLoading();
    }

    @Override
    public void hideLoading() {
        activity.hideLoading();
    }

    @Override
    public void showError(String msg) {
        activity.showError(msg);
    }

    @Override
    public void tokenError(Status status) {
        activity.tokenError(status);
    }
}
