/*
 * Handles the coupon list for the purchase screen. When the first coupon has a non-zero reduction,
 * it counts usable coupons, picks the first as the activity's coupon, shows the deduction row and
 * lowers the displayed total by that amount. Otherwise it shows a no-coupon message and hides the
 * row. The coupon it stores is later read by the coupon-use callback.
 */
package cn.fennoto.gancao.ui.activites;

import android.view.View;

import cn.fennoto.gancao.models.entity.Coupon;
import cn.fennoto.gancao.models.entity.Status;
import cn.fennoto.gancao.ui.view.DataView;
import cn.fennoto.gancao.utils.TextFormatUtils;
import cn.fennoto.gancao.utils.BigDecimalUtil;

/**
 * 购买页-优惠券回调
 */
class BuyActivityCouponCallback implements DataView<Coupon> {
    final BuyActivity activity;

    BuyActivityCouponCallback(BuyActivity activity) {
        this.activity = activity;
    }

    @Override
    public void setData(Coupon data) {
        //获取优惠券成功
        showCoupon(data);
    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void showError(String msg) {

    }

    @Override
    public void tokenError(Status status) {

    }

    /**
     * 展示优惠券
     */
    public void showCoupon(Coupon coupon) {
        if (coupon.getData() != null) {
            // The first entry decides the whole case: if its reduction is zero, the row is hidden
            // even when later entries have a reduction.
            if (!coupon.getData().isEmpty() && TextFormatUtils.isNonZero(coupon.getData().get(0).getMoney_reduce())) {
                //统计可抵扣的优惠券数量
                for (int i = 0; i < coupon.getData().size(); i++) {
                    if (TextFormatUtils.isNonZero(coupon.getData().get(i).getMoney_reduce())) {
                        // couponCount is incremented and never reset here, so a second setData
                        // call adds to the earlier count.
                        activity.couponCount++;
                    }
                }
                activity.rlDeduction.setVisibility(View.VISIBLE);
                activity.coupon = coupon.getData().get(0);
                activity.tvCoupon.setText(activity.coupon.getTitle() + "元优惠券");
                activity.tvDeduction.setText("优惠券" + activity.coupon.getMoney_reduce() + "元");
                // The new total comes from tvAsk's text with the 元 suffix removed, so tvAsk must
                // already hold the order amount; e.g. "100元" with a reduction of "20" passes "100"
                // and "20" to subtract3.
                activity.tvMoney.setText(BigDecimalUtil.subtract3(activity.tvAsk.getText().toString().replace("元", ""), activity.coupon.getMoney_reduce()) + "元");
            } else {
                activity.tvCoupon.setText("无可用优惠券");
                activity.rlDeduction.setVisibility(View.GONE);
            }
        } else {
            // A null list is handled the same way as an empty list or one whose first coupon is
            // worth zero.
            activity.tvCoupon.setText("无可用优惠券");
            activity.rlDeduction.setVisibility(View.GONE);
        }

    }
}
