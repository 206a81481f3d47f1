/*
 * Implements AddressService through the inherited api proxy, with replies typed as MyAdd or
 * MyAddOne.
 */
package cn.fennoto.gancao.models.impl;

import cn.fennoto.gancao.models.AddressService;
import cn.fennoto.gancao.models.entity.MyAdd;
import cn.fennoto.gancao.models.entity.MyAddOne;

import retrofit.Callback;

// Implementation for updating/saving the address.
public class MyAddModelImpl extends BaseModel implements
    AddressService
{
  @Override
  public void saveAddress(String param1, String param2, String param3,
                       Callback<MyAdd> callback) {
    // Three strings go to api.getUserPlusList, and the reply is read as MyAdd.
    api.getUserPlusList(param1, param2, param3, callback);
  }

  @Override
  public void getAddressOne(String param1, Callback<MyAddOne> callback) {
    // The id goes to getUserPlusDetail.
    api.getUserPlusDetail(param1, callback);
  }
}
