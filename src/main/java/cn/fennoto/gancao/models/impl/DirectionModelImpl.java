/*
 * Implements OrderService by forwarding each call to a direction or random-consult method on the
 * inherited api proxy. Four of the five methods reply with OrderInfo, so one callback type can
 * serve them; getAcdirection replies with Acdirection.
 */
package cn.fennoto.gancao.models.impl;

import cn.fennoto.gancao.models.OrderService;
import cn.fennoto.gancao.models.entity.Acdirection;
import cn.fennoto.gancao.models.entity.OrderInfo;

import retrofit.Callback;

public class DirectionModelImpl extends BaseModel implements
    OrderService
{

  @Override
  public void createOrder(String param1,
                          String param2,
                          Callback<OrderInfo> callback)
  {
    // Two strings go to getRandomConsultByEntry.
    api.getRandomConsultByEntry(param1, param2, callback);
  }

  @Override
  public void getOrder(String param1, Callback<OrderInfo> callback)
  {
    api.getDirectionDetail(param1, callback);
  }

  @Override
  public void getAcdirection(String param1, Callback<Acdirection> callback) {
    api.getDirection(param1, callback);
  }

  @Override
  public void cancelOrder(String param1, Callback<OrderInfo> callback) {
    // The id goes to getRandomConsultInfo, and the reply is read as OrderInfo.
    api.getRandomConsultInfo(param1, callback);
  }

  @Override
  public void confirmOrder(String param1, Callback<OrderInfo> callback) {
    api.getDirectionInfo(param1, callback);
  }

}
