/*
 * Implements PlusService by forwarding each call, arguments in the same order, to the api proxy
 * inherited from BaseModel. Nothing runs locally, and each reply goes to the caller's callback.
 */
package cn.fennoto.gancao.models.impl;

import cn.fennoto.gancao.models.PlusService;
import cn.fennoto.gancao.models.entity.Add;
import cn.fennoto.gancao.models.entity.Plus;

import retrofit.Callback;

public class AddModelImpl extends BaseModel implements
    PlusService
{
  @Override
  public void getAdd(String param1,
                     String param2,
                     String param3,
                     Callback<Add> callback)
  {
    // Three strings go to getDoctorPlusListByDoctor, and the reply is read as Add.
    api.getDoctorPlusListByDoctor(param1, param2, param3, callback);
  }

  @Override
  public void submitPlus(String param1,
                         String param2,
                         String param3,
                         String param4,
                         String param5,
                     Callback<Plus> callback) {
    api.putUserPlus(param1, param2, param3, param4, param5, callback);
  }

  @Override
  public void getPlus(String param1, Callback<Plus> callback) {
    // The single id goes to api.cancelPlus, and that reply is handed on as a Plus.
    api.cancelPlus(param1, callback);
  }
}
