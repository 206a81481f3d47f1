/*
 * Handles Plus replies for AddPresenter's submitPlus and fetchPlus. It hides loading, then sends
 * status -99 to view.tokenError, status 1 to onPlusOk and any other status to onPlusFailed.
 */
package cn.fennoto.gancao.presenter.impl;

import cn.fennoto.gancao.models.entity.Plus;

import retrofit.Callback;
import retrofit.RetrofitError;
import retrofit.client.Response;

class PlusCallback implements Callback {

    final AddPresenter presenter;

    PlusCallback(AddPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void success(Object o, Response response) {
        handlePlus((Plus) o, response);
    }

    public void handlePlus(Plus plus, Response response) {
        presenter.view.hideLoading();
        // A null body stops after hiding loading, and no listener is called.
        if (plus != null) {
            if(plus.getStatus()==-99){
                presenter.view.tokenError(plus);
            }else if (plus.getStatus() == 1) {
                presenter.plusListener.onPlusOk(plus);
            }else {
                presenter.plusListener.onPlusFailed(plus);
            }
        }
    }

    @Override
    public void failure(RetrofitError retrofitError) {
        presenter.handleError(retrofitError);
    }
}
