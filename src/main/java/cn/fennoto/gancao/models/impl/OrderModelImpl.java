/*
 * Relays each OrderSubmitService call to the inherited api proxy with arguments unchanged. All
 * three reply with Order, so one callback type can serve them.
 */
package cn.fennoto.gancao.models.impl;

import cn.fennoto.gancao.models.OrderSubmitService;
import cn.fennoto.gancao.models.entity.Order;

import retrofit.Callback;

/**
 * The implementation for the order submit API
 */
public class OrderModelImpl extends BaseModel implements
  OrderSubmitService
{
  @Override
  public void createOrderByCart(
    String param1,
    String param2,
    String param3,
    String param4,
    Callback<Order> callback
  )
  {
    // The four strings go to putDirection in the same order.
    api.putDirection(
      param1,
      param2,
      param3,
      param4,
      callback
    );
  }

  @Override
  public void getOrderDetail(String param1, String param2, Callback<Order> callback) {
    // Two strings go to getPayInfo.
    api.getPayInfo(param1, param2, callback);
  }

  @Override
  public void createOrderWithItems(String param1,
      String param2,
      String param3,
      String param4,
      String param5,
      String param6,
      String param7,
      Callback<Order> callback) {
    // Seven strings of one type go to editInquiry by position, so the order must match the
    // interface.
    api.editInquiry(param1, param2, param3, param4, param5, param6, param7, callback);
  }

}
