/*
 * Loads an order's start data and changes its status through an OrderService2 model. The Start and
 * Status callbacks are created once and shared, so the update, cancel and delete calls all report
 * through the same StatusCallback to the view. loadStart shows the loading indicator, while each
 * of the three status calls calls hideLoading before sending.
 */
package cn.fennoto.gancao.presenter.impl;

import cn.fennoto.gancao.models.OrderService2;
import cn.fennoto.gancao.models.entity.Start;
import cn.fennoto.gancao.models.entity.Status;
import cn.fennoto.gancao.models.impl.StartModel;
import cn.fennoto.gancao.presenter.ConsultApi;
import cn.fennoto.gancao.ui.view.DataView;

import retrofit.Callback;

public class StartPresenter extends BasePresenter<Object> implements ConsultApi {
    private Callback<Start> startCallback;
    private Callback<Status> statusCallback;
    private OrderService2 model;

    public StartPresenter(DataView<Object> view) {
        super(view);
        startCallback = new StartCallback(this);
        // One shared instance serves updateOrderStatus, cancelOrderStatus and deleteOrderStatus.
        statusCallback = new StatusCallback(this);
        model = new StartModel();
    }

    @Override
    public void loadStart(String orderId) {
        view.showLoading();
        model.fetchOrderStart(orderId, startCallback);
    }

    @Override
    public void checkStatus(String orderId, String fbc) {
        view.hideLoading();
        model.updateOrderStatus(orderId, fbc, statusCallback);
    }

    @Override
    public void updateStatus(String orderId, String text) {
        view.hideLoading();
        model.cancelOrderStatus(orderId, text, statusCallback);
    }

    @Override
    public void deleteStatus(String orderId, String text) {
        view.hideLoading();
        model.deleteOrderStatus(orderId, text, statusCallback);

    }


}
