/*
 * OrderView adapter for BuyActivity2. It stores each order it receives in the activity's order
 * field and passes the loading, error and token-error events to the activity's methods of the same
 * names.
 */
package cn.fennoto.gancao.ui.activites;

import cn.fennoto.gancao.models.entity.Order;
import cn.fennoto.gancao.models.entity.Status;
import cn.fennoto.gancao.ui.view.OrderView;

/**
 * Keeps the loaded or created order on the activity; the other events go to the activity.
 */
class PaymentListenerImpl implements OrderView {
    final BuyActivity2 activity;

    PaymentListenerImpl(BuyActivity2 activity) {
        this.activity = activity;
    }

    @Override
    public void showOrder(Order order) {
        // Each call replaces the previous order, so the field holds the latest one reported.
        activity.order = order;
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
        activity.tokenError(status);
    }
}
