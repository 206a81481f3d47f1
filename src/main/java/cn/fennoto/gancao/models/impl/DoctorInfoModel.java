/*
 * Loads a doctor's info for the given user id through BaseModel's ApiService proxy and reports it
 * on the callback.
 */
package cn.fennoto.gancao.models.impl;

import cn.fennoto.gancao.models.DoctorInfoService;
import cn.fennoto.gancao.models.entity.DoctorInfo;

import retrofit.Callback;

public class DoctorInfoModel extends BaseModel implements DoctorInfoService {

    @Override
    public void getDoctorInfo(String userId, Callback<DoctorInfo> cb) {
        api.getDoctorIntro(userId, cb);
    }

}
