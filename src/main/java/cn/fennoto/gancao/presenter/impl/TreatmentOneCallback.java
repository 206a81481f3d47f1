/*
 * Routes a TreatmentOne reply to the listener that TreatmentHistoryPresenter.loadTreatmentHistory
 * stored. Status -99 goes to the view's tokenError, 1 to onSuccess and other statuses to
 * onFailure. Retrofit errors go to handleError.
 */
package cn.fennoto.gancao.presenter.impl;

import cn.fennoto.gancao.models.entity.TreatmentOne;

import retrofit.Callback;
import retrofit.RetrofitError;
import retrofit.client.Response;

class TreatmentOneCallback implements Callback<TreatmentOne> {
    final TreatmentHistoryPresenter presenter;

    TreatmentOneCallback(TreatmentHistoryPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void success(TreatmentOne treatmentOne, Response response) {

        handleTreatmentOne(treatmentOne, response);

    }

    @Override
    public void failure(RetrofitError error) {
        presenter.handleError(error);
    }

    public void handleTreatmentOne(TreatmentOne one, Response response) {
        // Loading is not hidden here, and a null reply reaches neither the view nor the listener.
        if (one != null) {
            if (one.getStatus() == -99) {
                presenter.view.tokenError(one);
            } else if (one.getStatus() == 1) {
                presenter.treatmentOneListener.onSuccess(one);
            } else {
                presenter.treatmentOneListener.onFailure(one);
            }
        }
    }
}
