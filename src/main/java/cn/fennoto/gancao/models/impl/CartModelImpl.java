/*
 * Implements MallService as a pass-through: each method hands its strings, in order, to one call
 * on the inherited api proxy and passes the caller's callback along. Reading and delivering
 * replies is left to that proxy. The calls cover the cart (list, update, count), mall trades
 * (list, commit, delete, address edit), item info and the expressage config. No state is kept
 * here; api is the only shared piece.
 */
package cn.fennoto.gancao.models.impl;

import cn.fennoto.gancao.models.MallService;
import cn.fennoto.gancao.models.entity.CartCount;
import cn.fennoto.gancao.models.entity.CartList;
import cn.fennoto.gancao.models.entity.CartOne;
import cn.fennoto.gancao.models.entity.MallExpressage;
import cn.fennoto.gancao.models.entity.MallItemInfo;
import cn.fennoto.gancao.models.entity.MallOrder;
import cn.fennoto.gancao.models.entity.Msg;
import cn.fennoto.gancao.models.entity.MyStatus;

import retrofit.Callback;

// Description: implementation for mall Cart items, eg. the mall APIs
public class CartModelImpl extends BaseModel implements
    MallService
{
  @Override
  public void getCartList(String param1,
                          String param2,
                          Callback<CartList> callback) {
    api.getCartList(param1, param2, callback);
  }

  @Override
  public void addCartItem(String param1,
                          String param2,
                          String param3,
                          String param4,
                          Callback<CartOne> callback) {
    // The four strings go to api.updateCart, and the reply is read as a single CartOne.
    api.updateCart(param1, param2, param3, param4, callback);
  }

  @Override
  public void getCartListByUser(String param1,
                                Callback<CartList> callback) {
    // The id goes to api.deleteTrade, and whatever that returns is read as a CartList.
    api.deleteTrade(param1, callback);
  }

  @Override
  public void getCartCount(String param1, Callback<CartCount> callback) {
    api.getCartCount(param1, callback);
  }

  @Override
  public void getMallOrder(String param1,
                     String param2,
                     Callback<MallOrder> callback) {
    // Two strings go to getTradeList, and the reply is read as a MallOrder.
    api.getTradeList(param1, param2, callback);
  }

  @Override
  public void getMallItemInfo(String param1, Callback<MallItemInfo> callback) {
    api.getMallItemInfo(param1, callback);
  }

  @Override
  public void submitMallOrderDetails(String param1,
                                             String param2,
                                             String param3,
                                             String param4,
                                             String param5,
                                             String param6,
                                             String param7,
                                             String param8,
                                             Callback<Msg> callback) {
    // All eight strings map by position onto commitTrade. Because every one is a String, a swapped
    // pair in a caller compiles but puts values into the wrong request fields.
    api.commitTrade(param1, param2, param3, param4, param5, param6, param7, param8, callback);
  }
  @Override
  public void getMallExpressage(Callback<MallExpressage> callback) {
    // Takes no input and fetches the mall expressage configuration.
    api.getMallExpressageConfig(callback);
  }

  @Override
  public void updateMallStatus(String param1,
                               String param2,
                               String param3,
                               String param4,
                               String param5,
                               Callback<MyStatus> callback) {
    // Five strings go to editMallTradeAddress, and the reply is read as MyStatus.
    api.editMallTradeAddress(param1, param2, param3, param4, param5, callback);
  }
}
