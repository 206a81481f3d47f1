/*
 * Receives order data for the purchase screen and routes it by the activity's askSubmitted flag.
 * When the flag is set, it is cleared and the coupon-submit path runs. Otherwise the order is
 * saved, its amount fills both the asking and paying labels, and coupons for that order are
 * requested. Loading, error and token events go to the activity.
 */
package cn.fennoto.gancao.ui.activites;

import cn.fennoto.gancao.models.entity.Order;
import cn.fennoto.gancao.models.entity.Status;
import cn.fennoto.gancao.ui.activites.base.BaseActivity;
import cn.fennoto.gancao.ui.view.OrderView;

/**
 * 购买页-订单回调
 */
class BuyActivityOrderCallback implements OrderView {
    final BuyActivity activity;

    BuyActivityOrderCallback(BuyActivity activity) {
        this.activity = activity;
    }

    @Override
    public void showOrder(Order order) {
        if (activity.askSubmitted) {
            // Clearing the flag before submitting lets the next order response take the normal
            // display path.
            activity.askSubmitted = false;
            activity.submitWithCoupon();
        } else {
            if (order.getData() != null) {
                //保存订单
                activity.order = order;
                activity.tvAsk.setText(order.getData().getMoney() + "元");
                // Both labels start equal; the coupon callback later lowers tvMoney by reading the
                // amount from tvAsk.
                activity.tvMoney.setText(order.getData().getMoney() + "元");
                activity.couponPresenter.requestCoupon("1", order.getData().getOrderid());
            }
        }
    }

    @Override
    public void showLoading() {
        activity.showLoading();
    }

    @Override
    public void hideLoading() {
        activity.hideLoading();
    }

    @Override
    public void showError(String msg) {
        activity.showError(msg);
    }

    @Override
    public void tokenError(Status status) {
        BaseActivity.tokenError(activity, status);
    }

}
