/*
 * Order start and status changes. fetchOrderStart takes a user id and returns Start, while the
 * other three take user and order ids and return Status, each calling a different ApiService
 * method with the same arguments.
 */
package cn.fennoto.gancao.models.impl;

import cn.fennoto.gancao.models.OrderService2;
import cn.fennoto.gancao.models.entity.Start;
import cn.fennoto.gancao.models.entity.Status;

import retrofit.Callback;

public class StartModel extends BaseModel implements OrderService2 {

    @Override
    public void fetchOrderStart(String userId, Callback<Start> cb) {
        api.startDirection(userId, cb);
    }

    @Override
    public void updateOrderStatus(String userId, String orderId, Callback<Status> cb) {
        api.endDirection(userId, orderId, cb);
    }

    @Override
    public void cancelOrderStatus(String userId, String orderId, Callback<Status> cb) {
        api.endDirectionWithTimelen(userId, orderId, cb);
    }

    @Override
    public void deleteOrderStatus(String userId, String orderId, Callback<Status> cb) {
        api.closeRandomlyDoctor(userId, orderId, cb);
    }
}
