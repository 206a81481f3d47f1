/*
 * Reacts to an order lookup for OneNetActivity. A status_pay of "1" finishes the purchase, any
 * other or missing answer goes to handleBuyResult, and a failed lookup closes the activity.
 */
package cn.fennoto.gancao.ui.activites;

import cn.fennoto.gancao.models.entity.OrderInfo;
import cn.fennoto.gancao.presenter.impl.DirectionPresenter;

class OrderInfoCallback implements DirectionPresenter.OrderListener {

    final OneNetActivity activity;

    OrderInfoCallback(OneNetActivity activity) {
        this.activity = activity;
    }

    @Override
    public void success(OrderInfo orderInfo) {
        // 已支付
        if (orderInfo != null && orderInfo.getData() != null && "1".equals(orderInfo.getData().getStatus_pay())) {
            activity.finishBuy();
        } else {
            activity.handleBuyResult();
        }
    }

    @Override
    public void failure(OrderInfo orderInfo) {
        activity.finish();
    }
}
