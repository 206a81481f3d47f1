/*
 * Implements RateService through the inherited api proxy, and both calls reply with Rate.
 */
package cn.fennoto.gancao.models.impl;

import cn.fennoto.gancao.models.RateService;
import cn.fennoto.gancao.models.entity.Rate;

import retrofit.Callback;

public class RateModelImpl extends BaseModel implements
    RateService
{
  @Override
  public void getRateList(String param1, Callback<Rate> callback) {
    api.getRates(param1, callback);
  }

  @Override
  public void getRate(String param1,
                      String param2,
                      String param3,
                      String param4,
                      Callback<Rate> callback) {
    // The four strings go to insertRates.
    api.insertRates(param1, param2, param3, param4, callback);
  }
}
