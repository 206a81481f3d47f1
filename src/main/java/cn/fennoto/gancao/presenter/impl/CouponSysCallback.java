/*
 * Turns the reply to a system-coupon request into calls on CouponPresenter: loading is hidden,
 * then status -99 reaches the view's tokenError, 1 reaches sysListener.onSuccess and any other
 * code sysListener.onFailure.
 */
package cn.fennoto.gancao.presenter.impl;

import cn.fennoto.gancao.models.entity.CouponSys;

import retrofit.Callback;
import retrofit.RetrofitError;
import retrofit.client.Response;

class CouponSysCallback implements Callback<CouponSys> {
    final CouponPresenter presenter;
    CouponSysCallback(CouponPresenter presenter) {
        this.presenter = presenter;
    }
    @Override
    public void success(CouponSys couponSys, Response response) {
        onSysResult(couponSys, response);
    }

    public void onSysResult(CouponSys couponSys, Response response) {
        presenter.view.hideLoading();
        // A null reply ends here with the indicator hidden and no listener or view call, so a
        // caller waiting on sysListener gets no result.
        if (couponSys != null) {
            if (couponSys.getStatus() == -99) {
                presenter.view.tokenError(couponSys);
            } else if (couponSys.getStatus() == 1) {
                presenter.sysListener.onSuccess(couponSys);
            } else {
                presenter.sysListener.onFailure(couponSys);
            }
        }
    }
    @Override
    public void failure(RetrofitError error) {
        presenter.handleError(error);
    }
}
