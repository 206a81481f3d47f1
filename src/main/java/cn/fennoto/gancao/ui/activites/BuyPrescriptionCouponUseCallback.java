/*
 * Reacts to the server's answer on using the selected prescription coupon. On success it marks the
 * coupon as used, shows the amount in red, hides the arrow, locks the coupon row and continues to
 * payment by type. On failure it shows the server message.
 */
package cn.fennoto.gancao.ui.activites;

import android.graphics.Color;
import android.view.View;

import cn.fennoto.gancao.models.entity.Status;
import cn.fennoto.gancao.presenter.impl.CouponPresenter;
import cn.fennoto.gancao.utils.ToastUtils;

/**
 * 处方购买页-使用优惠券回调
 */
class BuyPrescriptionCouponUseCallback implements CouponPresenter.CouponStatusListener {
    final BuyPrescriptionActivity activity;

    BuyPrescriptionCouponUseCallback(BuyPrescriptionActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(Status status) {
        activity.couponDisabled = true;
        activity.tvCoupon.setText("已使用" + activity.selectedCoupon.getMoney_reduce() + "元优惠券");
        activity.tvCoupon.setTextColor(Color.parseColor("#DD2727"));
        activity.imgNext.setVisibility(View.GONE);
        activity.rlCoupon.setClickable(false);
        // Payment continues from here, after the coupon row has been locked.
        activity.payByType();
    }

    @Override
    public void onFailure(Status status) {
        ToastUtils.show3(activity, status.getMsg());
    }
}
