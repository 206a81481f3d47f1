/*
 * Handles the system coupon list. On success it claims only the first coupon by id through
 * requestOneCoupon, chaining to CouponOneCallback for the result toast; on failure it shows a
 * toast saying the coupons could not be fetched.
 */
package cn.fennoto.gancao.ui.activites;

import cn.fennoto.gancao.models.entity.CouponSys;
import cn.fennoto.gancao.presenter.impl.CouponPresenter;
import cn.fennoto.gancao.utils.ToastUtils;

class CouponSysCallback implements CouponPresenter.CouponSysListener {
    final CouponActivity activity;

    CouponSysCallback(CouponActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(CouponSys arg) {
        // A null or empty list claims nothing and shows no message.
        if (arg.getData() != null && !arg.getData().isEmpty()) {
            String id = arg.getData().get(0).getId();
            activity.couponPresenter.requestOneCoupon(id, new CouponOneCallback(this));
        }
    }

    @Override
    public void onFailure(CouponSys arg) {
        ToastUtils.show3(activity, "优惠券获取失败");
    }
}
