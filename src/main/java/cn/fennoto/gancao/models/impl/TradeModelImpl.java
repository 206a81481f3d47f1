/*
 * Implements ThankService through the inherited api proxy, with one call replying as Trade and one
 * as Thank.
 */
package cn.fennoto.gancao.models.impl;

import cn.fennoto.gancao.models.ThankService;
import cn.fennoto.gancao.models.entity.Thank;
import cn.fennoto.gancao.models.entity.Trade;

import retrofit.Callback;

public class TradeModelImpl extends BaseModel implements
    ThankService
{
  @Override
  public void getThankTrade(String param1,
                            String param2,
                            String param3,
                            String param4,
                            Callback<Trade> callback) {
    // The four strings go to sendThanks, and the reply is read as a Trade.
    api.sendThanks(param1, param2, param3, param4, callback);
  }

  @Override
  public void sendThank(String param1,
                        String param2,
                        String param3,
                    Callback<Thank> callback) {
    // The three strings go to getDoctorThankList, and the reply is read as Thank.
    api.getDoctorThankList(param1, param2, param3, callback);
  }
}
