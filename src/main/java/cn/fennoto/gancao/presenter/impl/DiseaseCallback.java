/*
 * Turns a disease search reply into a call on the SearchPresenter. Loading is hidden first; then
 * the reply's status picks the view's tokenError (-99), diseaseListener.onSuccess (1) or
 * diseaseListener.onFailure (any other value). Request errors go to the presenter's handleError
 * instead.
 */
package cn.fennoto.gancao.presenter.impl;

import cn.fennoto.gancao.models.entity.DiseaseModel;

import retrofit.Callback;
import retrofit.RetrofitError;
import retrofit.client.Response;

class DiseaseCallback implements Callback<DiseaseModel> {
    final SearchPresenter presenter;

    DiseaseCallback(SearchPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void success(DiseaseModel diseaseModel, Response response) {
        handleDisease(diseaseModel, response);
    }

    @Override
    public void failure(RetrofitError error) {
        presenter.handleError(error);

    }

    public void handleDisease(DiseaseModel diseaseModel, Response response) {
        presenter.view.hideLoading();
        if (diseaseModel != null) {
            if (diseaseModel.getStatus() == -99) {
                presenter.view.tokenError(diseaseModel);
            } else if (diseaseModel.getStatus() == 1) {
                // The listener is read from the presenter when the reply arrives, so it is the one
                // stored by the latest searchDiseases call.
                presenter.diseaseListener.onSuccess(diseaseModel);
            } else {
                presenter.diseaseListener.onFailure(diseaseModel);
            }
        }
    }
}
