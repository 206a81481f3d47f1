/*
 * Handles the reply to a single-coupon request on behalf of CouponPresenter, reading the listener
 * from the presenter at reply time, so it reaches whichever oneListener requestOneCoupon stored
 * last.
 */
package cn.fennoto.gancao.presenter.impl;

import cn.fennoto.gancao.models.entity.CouponOne;

import retrofit.Callback;
import retrofit.RetrofitError;
import retrofit.client.Response;

class CouponOneCallback implements Callback<CouponOne> {
    final CouponPresenter presenter;
    CouponOneCallback(CouponPresenter presenter) {
        this.presenter = presenter;
    }
    @Override
    public void success(CouponOne couponOne, Response response) {
        onOneResult(couponOne, response);
    }

    public void onOneResult(CouponOne couponOne, Response response) {
        presenter.view.hideLoading();
        if (couponOne != null) {
            // Status -99 is treated as a token problem and goes to the view; 1 means success;
            // every other value, including 0, goes to onFailure.
            if (couponOne.getStatus() == -99) {
                presenter.view.tokenError(couponOne);
            } else if (couponOne.getStatus() == 1) {
                presenter.oneListener.onSuccess(couponOne);
            } else {
                presenter.oneListener.onFailure(couponOne);
            }
        }
    }
    @Override
    public void failure(RetrofitError error) {
        presenter.handleError(error);
    }
}
