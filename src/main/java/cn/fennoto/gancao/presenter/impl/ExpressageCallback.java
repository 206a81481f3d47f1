/*
 * Handles the reply to CartPresenter.loadExpressage. The body is dispatched by status to the
 * view's tokenError or to the presenter's expressageListener, and transport errors go to
 * handleError.
 */
package cn.fennoto.gancao.presenter.impl;

import cn.fennoto.gancao.models.entity.MallExpressage;

import retrofit.Callback;
import retrofit.RetrofitError;
import retrofit.client.Response;

class ExpressageCallback implements Callback<MallExpressage> {

    final CartPresenter presenter;

    ExpressageCallback(CartPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void success(MallExpressage mallExpressage, Response response) {
        handleExpressage(mallExpressage, response);
    }

    /**
     * Hides loading even though loadExpressage never shows it, and does so before the null check,
     * so an empty body returns quietly. Status 1 calls onSuccess, and any other code but -99 calls
     * onFailure.
     */
    public void handleExpressage(MallExpressage mallExpressage, Response response) {
        presenter.view.hideLoading();
        if (mallExpressage == null)
            return;
        //token失效
        if (mallExpressage.getStatus() == -99) {
            presenter.view.tokenError(mallExpressage);
        } else if (mallExpressage.getStatus() == 1) {
            presenter.expressageListener.onSuccess(mallExpressage);
        } else {
            presenter.expressageListener.onFailure(mallExpressage);
        }
    }

    @Override
    public void failure(RetrofitError error) {
        presenter.handleError(error);
    }
}
