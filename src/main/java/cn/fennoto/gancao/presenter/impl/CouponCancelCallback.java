/*
 * Receives the reply to a coupon cancel request for CouponPresenter and routes it by status code:
 * -99 goes to the view's tokenError, 1 to the presenter's current cancelListener onSuccess, and
 * anything else to onFailure.
 */
package cn.fennoto.gancao.presenter.impl;

import cn.fennoto.gancao.models.entity.CouponCancel;

import retrofit.Callback;
import retrofit.RetrofitError;
import retrofit.client.Response;

class CouponCancelCallback implements Callback<CouponCancel> {
    final CouponPresenter presenter;
    CouponCancelCallback(CouponPresenter presenter) {
        this.presenter = presenter;
    }
    @Override
    public void success(CouponCancel couponCancel, Response response) {
        onCancelResult(couponCancel, response);
    }

    public void onCancelResult(CouponCancel couponCancel, Response response) {
        // Loading is hidden before any check, so a null reply only clears the indicator and no
        // listener is called.
        presenter.view.hideLoading();
        if (couponCancel != null) {
            if (couponCancel.getStatus() == -99) {
                presenter.view.tokenError(couponCancel);
            } else if (couponCancel.getStatus() == 1) {
                presenter.cancelListener.onSuccess(couponCancel);
            } else {
                presenter.cancelListener.onFailure(couponCancel);
            }
        }
    }
    @Override
    public void failure(RetrofitError error) {
        presenter.handleError(error);
    }
}
