/*
 * Declares a token-keyed HotCircle fetch and a call that submits a refer_code with information,
 * answered by Prescript.
 */
package cn.fennoto.gancao.models;

import cn.fennoto.gancao.models.entity.HotCircle;
import cn.fennoto.gancao.models.entity.Prescript;

import retrofit.Callback;

public interface HotCircleService {
  void getHotCircle(String token, Callback<HotCircle> cb);
    void submitPrescript(String token, String refer_code, String information,
                                                                     Callback<Prescript> cb);
}
