/*
 * Routes a doctor search reply back through the SearchPresenter that created this callback. The
 * loading indicator is hidden; then status -99 calls the view's tokenError, status 1 calls
 * doctorListener.onSuccess and any other status calls doctorListener.onFailure.
 */
package cn.fennoto.gancao.presenter.impl;

import cn.fennoto.gancao.models.entity.DoctorModel;

import retrofit.Callback;
import retrofit.RetrofitError;
import retrofit.client.Response;

class DoctorCallback2 implements Callback<DoctorModel> {
    final SearchPresenter presenter;

    DoctorCallback2(SearchPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void success(DoctorModel doctorModel, Response response) {
        handleDoctor(doctorModel, response);
    }

    @Override
    public void failure(RetrofitError error) {
        presenter.handleError(error);
    }

    public void handleDoctor(DoctorModel doctorModel, Response response) {
        presenter.view.hideLoading();
        // A null body still hides loading but reaches no listener, so the caller gets neither
        // onSuccess nor onFailure.
        if (doctorModel != null) {
            if (doctorModel.getStatus() == -99) {
                presenter.view.tokenError(doctorModel);
            } else if (doctorModel.getStatus() == 1) {
                presenter.doctorListener.onSuccess(doctorModel);
            } else {
                presenter.doctorListener.onFailure(doctorModel);
            }
        }
    }
}
