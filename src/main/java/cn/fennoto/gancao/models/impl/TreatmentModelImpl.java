/*
 * Implements TreatmentService by relaying to the recipel calls on the inherited api proxy: a paged
 * list, a search, one detail and a delete. Three of them reply with TreatmentHistory, and
 * getTreatmentOne replies with TreatmentOne.
 */
package cn.fennoto.gancao.models.impl;

import android.util.Log;

import cn.fennoto.gancao.models.TreatmentService;
import cn.fennoto.gancao.models.entity.TreatmentHistory;
import cn.fennoto.gancao.models.entity.TreatmentOne;

import retrofit.Callback;

public class TreatmentModelImpl extends BaseModel implements TreatmentService {
  @Override
  public void getTreatmentHistoryByPage(String param1, String param2, String param3, Callback<TreatmentHistory> callback)
  {
     // Writes a debug log tagged "press" on each call, the same tag PayModelImpl uses.
     Log.d("press", "model");
    api.getUserRecipelList(param1, param2, param3, callback);
  }

  @Override
  public void getTreatmentHistory(String param1, String param2, String param3, String param4,Callback<TreatmentHistory> callback) {
    // Four strings go to searchUserRecipel in order.
    api.searchUserRecipel(param1, param2, param3,param4, callback);
  }

  @Override
  public void getTreatmentOne(String param1, Callback<TreatmentOne> callback) {
    api.getUserRecipelDetail(param1, callback);
  }

  @Override
  public void getTreatmentHistoryList(String param1, Callback<TreatmentHistory> callback) {
    // The id goes to deleteRecipel, and the reply is read as TreatmentHistory.
    api.deleteRecipel(param1, callback);
  }


}
