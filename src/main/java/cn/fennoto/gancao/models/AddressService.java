/*
 * Declares calls that save a user name with an address and fetch one address, both keyed by a
 * token.
 */
package cn.fennoto.gancao.models;

import cn.fennoto.gancao.models.entity.MyAdd;
import cn.fennoto.gancao.models.entity.MyAddOne;

import retrofit.Callback;

public interface AddressService {
  void saveAddress(String token,
      String userName, String address,Callback<MyAdd> cb);
  void getAddressOne(String token,
      Callback<MyAddOne> cb);
}
