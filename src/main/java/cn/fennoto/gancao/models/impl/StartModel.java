package cn.fennoto.gancao.models.impl;

import cn.fennoto.gancao.models.OrderService2;
import cn.fennoto.gancao.models.entity.Start;
import cn.fennoto.gancao.models.entity.Status;

import retrofit.Callback;

public class StartModel extends BaseModel implements OrderService2 {

    @Override
    public void fetchOrderStart(String userId, Callback<Start> cb) {
        api.fetchOrderStart(userId, cb);
    }

    @Override
    public void updateOrderStatus(String userId, String orderId, Callback<Status> cb) {
        api.updateOrderStatus(userId, orderId, cb);
    }

    @Override
    public void cancelOrderStatus(String userId, String orderId, Callback<Status> cb) {
        api.cancelOrderStatus(userId, orderId, cb);
    }

    @Override
    public void deleteOrderStatus(String userId, String orderId, Callback<Status> cb) {
        api.deleteOrderStatus(userId, orderId, cb);
    }
}
