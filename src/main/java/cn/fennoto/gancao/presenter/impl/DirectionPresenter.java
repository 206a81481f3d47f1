/*
 * Drives order creation and the direction screen. Four request methods store an OrderListener and
 * send create, fetch, cancel or confirm calls through one shared OrderCallback. loadDirection
 * passes the presenter itself as callback, so its reply reaches success and showDirection. The
 * listener field keeps only the latest caller, so a reply is reported to whichever listener was
 * set last.
 */
package cn.fennoto.gancao.presenter.impl;

import cn.fennoto.gancao.models.OrderService;
import cn.fennoto.gancao.models.entity.Acdirection;
import cn.fennoto.gancao.models.entity.OrderInfo;
import cn.fennoto.gancao.models.entity.Status;
import cn.fennoto.gancao.models.impl.DirectionModelImpl;
import cn.fennoto.gancao.presenter.AskContentPresenter;
import cn.fennoto.gancao.presenter.StatusChecker;
import cn.fennoto.gancao.ui.view.DataView;

import retrofit.Callback;
import retrofit.client.Response;

public class DirectionPresenter extends BasePresenter<Acdirection> implements AskContentPresenter {

    private OrderService directionModel;

    /**
     * Both callbacks are built once with this presenter and reused for every request.
     */
    Callback<OrderInfo> orderCallback = new OrderCallback(this);
    Callback<Status> statusCallback = new StatusCallback2(this);
    StatusListener statusListener;
    OrderListener orderListener;

    public interface StatusListener {
        void onSuccess(Status status);

        void onFailure(Status status);
    }

    public interface OrderListener {
        void success(OrderInfo orderInfo);

        void failure(OrderInfo orderInfo);
    }

    public DirectionPresenter(DataView<Acdirection> directionView) {
        super(directionView);
        directionModel = new DirectionModelImpl();
    }

    @Override
    public void requestDirection(String userId, String docId, OrderListener orderListener) {
        view.showLoading();
        this.orderListener = orderListener;
        directionModel.createOrder(userId, docId, orderCallback);
    }

    @Override
    public void requestDirectionById(String userId, OrderListener orderListener) {
        view.showLoading();
        this.orderListener = orderListener;
        directionModel.getOrder(userId, orderCallback);
    }

    @Override
    public void loadDirection(String userId) {
        view.showLoading();
        directionModel.getAcdirection(userId, this);
    }

    /**
     * Sends cancelOrder for orderCode; the reply reaches orderListener through orderCallback.
     */
    @Override
    public void requestDirectionByCode(String orderCode, OrderListener orderListener) {
        view.showLoading();
        this.orderListener = orderListener;
        directionModel.cancelOrder(orderCode, orderCallback);
    }

    @Override
    public void requestDirectionByType(String orderCode, OrderListener orderListener) {
        view.showLoading();
        this.orderListener = orderListener;
        directionModel.confirmOrder(orderCode, orderCallback);
    }

    @Override
    public void success(Acdirection acdirection, Response response) {
        showDirection(acdirection,response);
    }

    /**
     * Loading is hidden and data set only when StatusChecker.checkStatus accepts the body and
     * view.
     */
    public void showDirection(Acdirection acdirection, Response response) {
        if (StatusChecker.checkStatus(acdirection,view)) {
            view.hideLoading();
            view.setData(acdirection);
        }
    }
}
