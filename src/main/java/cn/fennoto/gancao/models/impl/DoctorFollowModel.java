/*
 * Binds a user to a doctor by sending the user id, doctor id and code through the ApiService
 * proxy; the callback receives a Doctor result.
 */
package cn.fennoto.gancao.models.impl;

import cn.fennoto.gancao.models.DoctorBindService;
import cn.fennoto.gancao.models.entity.Doctor;

import retrofit.Callback;

public class DoctorFollowModel extends BaseModel implements DoctorBindService {

    @Override
    public void bindDoctor(String userId, String doctorId, String code, Callback<Doctor> cb) {
        api.getTopDoctors(userId, doctorId, code, cb);
    }
}
