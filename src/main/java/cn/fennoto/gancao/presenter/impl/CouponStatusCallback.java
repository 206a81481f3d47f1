/*
 * Routes replies of both the use-coupon and check-coupon requests to CouponPresenter's
 * statusListener after hiding the loading indicator, with -99 sent to the view as a token error.
 */
package cn.fennoto.gancao.presenter.impl;

import cn.fennoto.gancao.models.entity.Status;

import retrofit.Callback;
import retrofit.RetrofitError;
import retrofit.client.Response;

class CouponStatusCallback implements Callback<Status> {
    final CouponPresenter presenter;
    CouponStatusCallback(CouponPresenter presenter) {
        this.presenter = presenter;
    }
    @Override
    public void success(Status status, Response response) {
        onStatusResult(status, response);
    }

    public void onStatusResult(Status status, Response response) {
        presenter.view.hideLoading();
        if (status != null) {
            if (status.getStatus() == -99) {
                presenter.view.tokenError(status);
            } else if (status.getStatus() == 1) {
                // statusListener is the one stored by the most recent requestStatusCoupon or
                // requestStatus call, whichever request this reply belongs to.
                presenter.statusListener.onSuccess(status);
            } else {
                presenter.statusListener.onFailure(status);
            }
        }
    }
    @Override
    public void failure(RetrofitError error) {
        presenter.handleError(error);
    }
}
