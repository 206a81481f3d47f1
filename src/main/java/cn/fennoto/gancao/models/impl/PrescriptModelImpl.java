/*
 * Implements HotCircleService on top of HelperApiModel rather than BaseModel. Both calls therefore
 * use the helper endpoint, its token header and GsonConverter, and return at once while the reply
 * arrives later on the callback.
 */
package cn.fennoto.gancao.models.impl;

import cn.fennoto.gancao.models.HotCircleService;
import cn.fennoto.gancao.models.entity.HotCircle;
import cn.fennoto.gancao.models.entity.Prescript;

import retrofit.Callback;

public class PrescriptModelImpl extends HelperApiModel implements HotCircleService {
  @Override
  public void submitPrescript(String param1, String param2, String param3, Callback<Prescript> callback) {
    // Three strings go to searchUsersByKeyword, and the reply is read as Prescript.
    api.searchUsersByKeyword(param1, param2, param3, callback);
  }

  @Override
  public void getHotCircle(String param1, Callback<HotCircle> callback) {
    api.getHotCircle(param1, callback);
  }
}
