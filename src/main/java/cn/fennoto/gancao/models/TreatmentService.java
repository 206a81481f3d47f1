/*
 * Declares treatment history lookups, paged by pageNow and status, plus a fetch of a single
 * treatment.
 */
package cn.fennoto.gancao.models;

import cn.fennoto.gancao.models.entity.TreatmentHistory;
import cn.fennoto.gancao.models.entity.TreatmentOne;

import retrofit.Callback;

public interface TreatmentService {
  void getTreatmentHistory(String token,
      String doctorId, String pageNow,
      String status, Callback<TreatmentHistory> cb);
  /**
   * Same as getTreatmentHistory but without doctorId.
   */
  void getTreatmentHistoryByPage(String token,
      String pageNow,
      String status, Callback<TreatmentHistory> cb);
    void getTreatmentOne(String token,
      Callback<TreatmentOne> cb);
    /**
     * Token-only list with no paging arguments.
     */
    void getTreatmentHistoryList(String token,
      Callback<TreatmentHistory> cb);
}
