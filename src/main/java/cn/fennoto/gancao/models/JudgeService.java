/*
 * Contract with one call that sends paging values, an order and an id, and answers with a Judge.
 */
package cn.fennoto.gancao.models;

import cn.fennoto.gancao.models.entity.push.Judge;

import retrofit.Callback;

public interface JudgeService {
  void submitJudge(String pageIndex,
                   String pageSize,
                   String order,
                   String id,
                   Callback<Judge> cb);
}
