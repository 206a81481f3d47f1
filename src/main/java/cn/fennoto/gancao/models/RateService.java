/*
 * Declares a rate call for a doctorId and comment_id, plus a token-only rate list.
 */
package cn.fennoto.gancao.models;

import cn.fennoto.gancao.models.entity.Rate;

import retrofit.Callback;

public interface RateService {
  void getRate(String token,
      String doctorId, String comment_id,
      String information, Callback<Rate> cb);
    void getRateList(String token,
      Callback<Rate> cb);
}
