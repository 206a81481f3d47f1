/*
 * Handles the reply to CartPresenter.loadCartOne, which adds an item to the cart. The body is
 * dispatched by status to the view or to the presenter's cartOneListener, and transport errors go
 * to handleError.
 */
package cn.fennoto.gancao.presenter.impl;

import cn.fennoto.gancao.models.entity.CartOne;

import retrofit.Callback;
import retrofit.RetrofitError;
import retrofit.client.Response;

class CartOneCallback implements Callback<CartOne> {

    final CartPresenter presenter;

    CartOneCallback(CartPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void success(CartOne cartOne, Response response) {
        handleCartOne(cartOne, response);
    }

    /**
     * Loading is hidden first, so a null body returns with the spinner already cleared. Status 1
     * reaches onSuccess, and anything else but -99 reaches onFailure.
     */
    public void handleCartOne(CartOne cartOne, Response response) {
        presenter.view.hideLoading();
        if (cartOne == null)
            return;
        //token失效
        if (cartOne.getStatus() == -99) {
            presenter.view.tokenError(cartOne);
        } else if (cartOne.getStatus() == 1) {
            presenter.cartOneListener.onSuccess(cartOne);
        } else {
            presenter.cartOneListener.onFailure(cartOne);
        }
    }

    @Override
    public void failure(RetrofitError error) {
        presenter.handleError(error);
    }
}
