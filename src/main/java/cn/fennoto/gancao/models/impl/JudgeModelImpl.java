/*
 * Implements JudgeService by passing the paging values, order and id straight to
 * api.getDoctorJudgeList. The reply, typed Judge, goes to the caller's callback.
 */
package cn.fennoto.gancao.models.impl;

import cn.fennoto.gancao.models.JudgeService;
import cn.fennoto.gancao.models.entity.push.Judge;

import retrofit.Callback;

public class JudgeModelImpl extends BaseModel implements
    JudgeService
{
  @Override
  public void submitJudge(String param1,
                          String param2,
                          String param3,
                          String param4,
                          Callback<Judge> callback) {
    api.getDoctorJudgeList(
       param1,
       param2,
       param3,
       param4,
       callback);
  }
}
