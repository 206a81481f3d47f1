/*
 * Declares one token-keyed call that fetches DiseaseInfo into a Callback.
 */
package cn.fennoto.gancao.models;

import cn.fennoto.gancao.models.entity.DiseaseInfo;

import retrofit.Callback;

public interface DiseaseInfoService {
  void getDiseaseInfo(String token,
      Callback<DiseaseInfo> cb);
}
