/*
 * Retrieves disease information for a user id through the ApiService proxy built in BaseModel; the
 * result comes back asynchronously on the callback as DiseaseInfo.
 */
package cn.fennoto.gancao.models.impl;

import cn.fennoto.gancao.models.DiseaseInfoService;
import cn.fennoto.gancao.models.entity.DiseaseInfo;

import retrofit.Callback;

public class DiseaseInfoModel extends BaseModel implements DiseaseInfoService {
    @Override
    public void getDiseaseInfo(String userId, Callback<DiseaseInfo> cb) {
        api.getDiseaseInfo(userId, cb);
    }
}
