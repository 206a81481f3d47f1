/*
 * Fills the coupon section of BuyPrescriptionActivity from a Coupon response delivered through
 * setData. When the first coupon has a non-zero reduction, it counts the usable coupons,
 * preselects that first coupon and shows its deduction. Otherwise it shows the no-coupon text and
 * hides the deduction row. Loading and error events are ignored.
 */
package cn.fennoto.gancao.ui.activites;

import android.view.View;

import cn.fennoto.gancao.models.entity.Coupon;
import cn.fennoto.gancao.models.entity.Status;
import cn.fennoto.gancao.ui.view.DataView;
import cn.fennoto.gancao.utils.TextFormatUtils;

class BuyPrescriptionCouponCallback implements DataView {
    final BuyPrescriptionActivity activity;

    BuyPrescriptionCouponCallback(BuyPrescriptionActivity activity) {
        this.activity = activity;
    }

    @Override
    public void setData(Object arg) { applyCoupon((Coupon) arg); }

    public void applyCoupon(Coupon arg) {
        if (arg.getData() != null && !arg.getData().isEmpty()) {
            // Only the first entry decides the branch: reductions 0, 5 show no coupon, while
            // reductions 10, 0, 5 select the 10 and add 2 to the count.
            if (TextFormatUtils.isNonZero(arg.getData().get(0).getMoney_reduce())) {
                for (int i = 0; i < arg.getData().size(); i++) {
                    // 选择可用优惠券的数量
                    if (TextFormatUtils.isNonZero(arg.getData().get(i).getMoney_reduce())) {
                        // Adds to the activity's existing count without resetting it first.
                        activity.availableCouponCount++;
                    }
                }
                // 优惠额
                activity.rl_deduction.setVisibility(View.VISIBLE);
                activity.selectedCoupon = arg.getData().get(0);
                activity.showCouponDeduction(activity.selectedCoupon.getMoney_reduce());
            } else {
                // 无可用优惠券
                activity.tvCoupon.setText("无可用优惠券");
                activity.rl_deduction.setVisibility(View.GONE);
            }
        } else {
            activity.tvCoupon.setText("无可用优惠券");
            activity.rl_deduction.setVisibility(View.GONE);
        }
    }

    @Override public void showLoading() {}
    @Override public void hideLoading() {}
    @Override public void showError(String error) {}
    @Override public void tokenError(Status status) {}
}
