/*
 * Handles the reply to FollowPresenter.loadDoctor for a DoctorView. A checked body is shown with
 * showDoctor. A transport error hides loading and shows a message chosen by the Retrofit error
 * kind.
 */
package cn.fennoto.gancao.presenter.impl;

import cn.fennoto.gancao.models.entity.Doctor;
import cn.fennoto.gancao.presenter.StatusChecker;

import retrofit.Callback;
import retrofit.RetrofitError;
import retrofit.client.Response;

class DoctorCallback implements Callback<Doctor> {

    final FollowPresenter presenter;

    DoctorCallback(FollowPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void success(Doctor doctor, Response response) {
        handleDoctor(doctor, response);
    }

    /**
     * Shows the doctor only when StatusChecker.checkStatus accepts it. The presenter's dataView
     * must have been set by the DoctorView constructor.
     */
    public void handleDoctor(Doctor doctor, Response response) {
        if (StatusChecker.checkStatus(doctor, presenter.dataView)) {
            presenter.dataView.showDoctor(doctor);
        }
    }

    @Override
    public void failure(RetrofitError error) {
        // Loading is cleared first for every error kind. Network errors get a fixed timeout text,
        // HTTP errors get a fixed prefix plus the message, and conversion or unexpected errors get
        // the raw message.
        presenter.dataView.hideLoading();
        switch (error.getKind()) {
            case NETWORK:
                presenter.dataView.showError("服务器超时");
                break;
            case CONVERSION:
                presenter.dataView.showError(error.getMessage());
                break;
            case HTTP:
                presenter.dataView.showError("服务器异常:" + error.getMessage());
                break;
            case UNEXPECTED:
                presenter.dataView.showError(error.getMessage());
                break;
        }
    }
}
