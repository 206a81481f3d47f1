/*
 * Fills the prescription purchase screen from the first treatment record. It stores the record on
 * the activity, starts the history and order queries, and shows the details and amount. If the
 * treatment already carries a coupon, the coupon row is locked; otherwise available coupons for
 * the order are requested. Failure callbacks do nothing.
 */
package cn.fennoto.gancao.ui.activites;

import android.graphics.Color;
import android.view.View;

import cn.fennoto.gancao.models.entity.TreatmentOne;
import cn.fennoto.gancao.presenter.impl.TreatmentHistoryPresenter;
import cn.fennoto.gancao.utils.TextFormatUtils;
import cn.fennoto.gancao.utils.UserPrefs;

/**
 * 处方购买页-处方详情回调
 */
class BuyPrescriptionTreatmentCallback implements TreatmentHistoryPresenter.TreatmentOneListener {
    final BuyPrescriptionActivity activity;

    BuyPrescriptionTreatmentCallback(BuyPrescriptionActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(TreatmentOne treatmentOne) {
        // 处方详情请求成功
        if (treatmentOne.getData() == null || treatmentOne.getData().isEmpty()) {
            // A null or empty list leaves the screen unchanged.
            return;
        }
        activity.treatment = treatmentOne.getData().get(0);
        // The first element may itself be null, so it is checked before any activity call.
        if (activity.treatment != null) {
            activity.loadTreatmentHistory();
            activity.addressPresenter.queryOrder(UserPrefs.getId2(activity), activity.orderId);
            activity.showTreatmentDetail();
            activity.showTreatmentMoney();
            // A non-zero ucid means a coupon is already bound, so its title is shown and the row
            // is locked instead of requesting coupons.
            if (TextFormatUtils.isNonZero(activity.treatment.getUcid())) {
                activity.couponDisabled = true;
                activity.tvCoupon.setText("已使用" + activity.treatment.getCoupon_title() + "元优惠券");
                activity.tvCoupon.setTextColor(Color.parseColor("#DD2727"));
                activity.imgNext.setVisibility(View.GONE);
                activity.rlCoupon.setClickable(false);
            } else {
                //获取优惠券
                activity.couponPresenter.requestCoupon("1", activity.orderId);
            }
        }
    }

    @Override
    public void onFailure(TreatmentOne treatmentOne) {

    }
}
