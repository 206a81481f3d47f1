/*
 * Contract for reading an order's Start record and for changing, cancelling or deleting its
 * status; the three status calls all answer through a Status callback.
 */
package cn.fennoto.gancao.models;

import cn.fennoto.gancao.models.entity.Start;
import cn.fennoto.gancao.models.entity.Status;

import retrofit.Callback;

public interface OrderService2 {
  void fetchOrderStart(String orderId, Callback<Start> callback);

  void updateOrderStatus(String orderId,
                         String status,
                         Callback<Status> callback);

  void cancelOrderStatus(String orderId,
                         String status,
                         Callback<Status> callback);

  /**
   * Takes an app id where the two calls above take a status value.
   */
  void deleteOrderStatus(String orderId,
                         String appId,
                         Callback<Status> callback);

}
