/*
 * Declares two ways to create an order, from a cart_id or from item fields, plus an order detail
 * lookup.
 */
package cn.fennoto.gancao.models;

import cn.fennoto.gancao.models.entity.Order;

import retrofit.Callback;

public interface OrderSubmitService {
  void createOrderByCart(String token, String mailaddress,
      String postmanduan, String cart_id, Callback<Order> cb);
  /**
   * Arguments come in a different order than in MallService.submitMallOrderDetails: here content
   * comes before price, and message_name comes last.
   */
  void createOrderWithItems(String token, String mailaddress,
      String postmanduan, String message_id,String content, String price,
      String message_name, Callback<Order> cb);
  void getOrderDetail(String token, String message,
       Callback<Order> cb);
}
