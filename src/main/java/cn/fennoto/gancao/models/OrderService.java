/*
 * Declares token-keyed order calls; createOrder is the only one that takes an extra argument, cid.
 */
package cn.fennoto.gancao.models;

import cn.fennoto.gancao.models.entity.Acdirection;
import cn.fennoto.gancao.models.entity.OrderInfo;

import retrofit.Callback;

public interface OrderService {
  void getOrder(String token,
      Callback<OrderInfo> cb);
  void createOrder(String token, String cid,
      Callback<OrderInfo> cb);
  /**
   * getAcdirection is the one call here whose result type is Acdirection rather than OrderInfo.
   */
  void getAcdirection(String token,
      Callback<Acdirection> cb);
  void confirmOrder(String token,
      Callback<OrderInfo> cb);
  void cancelOrder(String token,
      Callback<OrderInfo> cb);
}
