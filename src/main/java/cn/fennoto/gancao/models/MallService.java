/*
 * Declares mall calls for cart items, cart counts and lists, orders, express options and item
 * info; every result arrives through a Retrofit Callback.
 */
package cn.fennoto.gancao.models;

import cn.fennoto.gancao.models.entity.CartCount;
import cn.fennoto.gancao.models.entity.CartList;
import cn.fennoto.gancao.models.entity.CartOne;
import cn.fennoto.gancao.models.entity.MallExpressage;
import cn.fennoto.gancao.models.entity.MallItemInfo;
import cn.fennoto.gancao.models.entity.MallOrder;
import cn.fennoto.gancao.models.entity.Msg;
import cn.fennoto.gancao.models.entity.MyStatus;

import retrofit.Callback;

public interface MallService {
  /**
   * Takes seven strings after the token, all matched by position, so the compiler would not catch
   * swapped price and content.
   */
  void submitMallOrderDetails(String token, String mailaddress, String postmanduan, String message_id, String message_name, String price, String content, String expressage,
      Callback<Msg> cb);
  /**
   * updateMallStatus carries both an mmid and an itemid and reports MyStatus rather than Msg.
   */
  void updateMallStatus(String token, String message, String type, String mmid, String itemid,
      Callback<MyStatus> cb);
  void addCartItem(String token, String message_id, String message, String message_1,
      Callback<CartOne> cb);
  void getCartList(String token, String message,
      Callback<CartList> cb);
  void getCartListByUser(String token,
      Callback<CartList> cb);
  /**
   * getMallExpressage is the only call here with no token.
   */
  void getMallExpressage(
      Callback<MallExpressage> cb);
  void getMallOrder(String token, String mmid,
      Callback<MallOrder> cb);
  void getCartCount(String token,
      Callback<CartCount> cb);
  void getMallItemInfo(String token,
      Callback<MallItemInfo> cb);
}
