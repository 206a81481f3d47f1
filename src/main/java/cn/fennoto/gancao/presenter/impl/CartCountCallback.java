/*
 * Handles the reply to CartPresenter.loadCartCount. A parsed body goes to handleCartCount, which
 * picks the view or the presenter's cartCountListener by status. A transport error goes to the
 * presenter's handleError.
 */
package cn.fennoto.gancao.presenter.impl;

import cn.fennoto.gancao.models.entity.CartCount;

import retrofit.Callback;
import retrofit.RetrofitError;
import retrofit.client.Response;

class CartCountCallback implements Callback<CartCount> {

    final CartPresenter presenter;

    CartCountCallback(CartPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void success(CartCount cartCount, Response response) {
        handleCartCount(cartCount, response);
    }

    /**
     * Loading is hidden before the null check, so an empty body still clears it. Status 1 calls
     * onSuccess, and any other code except -99, for example 0, calls onFailure.
     */
    public void handleCartCount(CartCount cartCount, Response response) {
        presenter.view.hideLoading();
        if (cartCount == null)
            return;
        //token失效
        if (cartCount.getStatus() == -99) {
            presenter.view.tokenError(cartCount);
        } else if (cartCount.getStatus() == 1) {
            presenter.cartCountListener.onSuccess(cartCount);
        } else {
            presenter.cartCountListener.onFailure(cartCount);
        }
    }

    @Override
    public void failure(RetrofitError error) {
        presenter.handleError(error);
    }
}
