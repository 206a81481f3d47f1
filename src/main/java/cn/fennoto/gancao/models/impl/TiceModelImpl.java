/*
 * Implements TiceService on TestingApiModel, so the request goes to the testing endpoint with its
 * token header and plain-text converter.
 */
package cn.fennoto.gancao.models.impl;

import cn.fennoto.gancao.App;
import cn.fennoto.gancao.models.TiceService;
import cn.fennoto.gancao.models.entity.Tice;
import cn.fennoto.gancao.utils.UserPrefs;

import retrofit.Callback;

public class TiceModelImpl extends TestingApiModel implements
    TiceService {
  @Override
  public void getTice(Callback<Tice> callback)
  {
    // The user id is read from UserPrefs at call time, so callers supply only the callback.
    api.getTestingList(UserPrefs.getId2(
       App.getInstance().getApplicationContext()),
       callback);
  }
}
