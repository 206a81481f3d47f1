/*
 * Handles the reply to CartPresenter.loadMallOrder. The body goes by status to the view or to the
 * presenter's mallOrderListener, and transport errors go to handleError.
 */
package cn.fennoto.gancao.presenter.impl;

import cn.fennoto.gancao.models.entity.MallOrder;

import retrofit.Callback;
import retrofit.RetrofitError;
import retrofit.client.Response;

class MallOrderCallback implements Callback<MallOrder> {

    final CartPresenter presenter;

    MallOrderCallback(CartPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void success(MallOrder mallOrder, Response response) {
        handleMallOrder(mallOrder, response);
    }

    /**
     * Hides loading first, even when loadMallOrder was called with an orderType and showed none.
     * Status 1 calls onSuccess, and other codes but -99 call onFailure.
     */
    public void handleMallOrder(MallOrder mallOrder, Response response) {
        presenter.view.hideLoading();
        if (mallOrder == null)
            return;
        //token失效
        if (mallOrder.getStatus() == -99) {
            presenter.view.tokenError(mallOrder);
        } else if (mallOrder.getStatus() == 1) {
            presenter.mallOrderListener.onSuccess(mallOrder);
        } else {
            presenter.mallOrderListener.onFailure(mallOrder);
        }
    }

    @Override
    public void failure(RetrofitError error) {
        presenter.handleError(error);
    }
}
