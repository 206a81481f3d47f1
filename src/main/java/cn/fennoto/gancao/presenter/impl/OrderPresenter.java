/*
 * Creates and queries orders through an OrderSubmitService and shows the result on an OrderView.
 * All three requests use this presenter as the callback, so every Order reply goes through
 * handleOrder, which shows an accepted order and otherwise the reply's msg. It holds its view
 * directly rather than extending BasePresenter, and maps transport errors itself in failure.
 */
package cn.fennoto.gancao.presenter.impl;

import cn.fennoto.gancao.models.OrderSubmitService;
import cn.fennoto.gancao.models.entity.Order;
import cn.fennoto.gancao.models.impl.OrderModelImpl;
import cn.fennoto.gancao.presenter.AddressPresenter;
import cn.fennoto.gancao.presenter.StatusChecker;
import cn.fennoto.gancao.ui.view.OrderView;

import retrofit.Callback;
import retrofit.RetrofitError;
import retrofit.client.Response;

public class OrderPresenter implements AddressPresenter, Callback<Order> {

    private OrderSubmitService model;
    private OrderView view;

    public OrderPresenter(OrderView v) {
        this.view = v;
        model = new OrderModelImpl();
    }

    @Override
    public void success(Order order, Response response) {
        handleOrder(order, response);
    }

    @Override
    public void fetchOrder(String sessionId, String cart, String sendMode, String memo) {
        view.showLoading();
        model.createOrderByCart(sessionId, cart, sendMode, memo, this);
    }

    /**
     * No loading indicator is shown for queryOrder or createOrder, though failure still calls
     * hideLoading.
     */
    @Override
    public void queryOrder(String order, String sessionId) {
        model.getOrderDetail(order, sessionId, this);
    }

    @Override
    public void createOrder(String session, String user, String mode, String addr, String coupon, String remark, String cart) {
        model.createOrderWithItems(session, user, mode, addr, coupon, remark, cart, this);
    }

    @Override
    public void failure(RetrofitError error) {
        view.hideLoading();
        // Each RetrofitError kind maps to one message: NETWORK to a fixed text, HTTP to a fixed
        // prefix followed by the error message, and CONVERSION and UNEXPECTED to the error message
        // alone.
        switch (error.getKind()) {
            case NETWORK:
                view.showError("服务器超时");
                break;
            case CONVERSION:
                view.showError(error.getMessage());
                break;
            case HTTP:
                view.showError("服务器异常:" + error.getMessage());
                break;
            case UNEXPECTED:
                view.showError(error.getMessage());
                break;
        }
    }

    public void handleOrder(Order order, Response response) {
        // A rejected reply still reaches the view, as showError with the reply's own msg.
        if (StatusChecker.checkStatus(order, view)) {
            view.showOrder(order);
        } else {
            view.showError(order.getMsg());
        }
    }
}
