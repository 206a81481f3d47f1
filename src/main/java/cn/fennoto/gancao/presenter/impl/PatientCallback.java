/*
 * Handles the reply to FormPresenter.loadPatient. The body goes by status to the view or to the
 * presenter's patientListener, and transport errors go to handleError.
 */
package cn.fennoto.gancao.presenter.impl;

import cn.fennoto.gancao.models.entity.Patient;

import retrofit.Callback;
import retrofit.RetrofitError;
import retrofit.client.Response;

class PatientCallback implements Callback<Patient> {

    final FormPresenter presenter;

    PatientCallback(FormPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void success(Patient patient, Response response) {
        handlePatient(patient, response);
    }

    /**
     * Loading is hidden first. Unlike handleForm, status -2 here is a failure: only 1 calls
     * onSuccess, and every other code but -99 calls onFailure.
     */
    public void handlePatient(Patient patient, Response response) {
        presenter.view.hideLoading();
        if (patient == null)
            return;
        //token失效
        if (patient.getStatus() == -99) {
            presenter.view.tokenError(patient);
        } else if (patient.getStatus() == 1) {
            presenter.patientListener.onSuccess(patient);
        } else {
            presenter.patientListener.onFailure(patient);
        }
    }

    @Override
    public void failure(RetrofitError error) {
        presenter.handleError(error);
    }
}
