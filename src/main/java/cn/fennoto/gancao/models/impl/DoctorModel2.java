/*
 * Doctor lookups and listings, each forwarded to the ApiService proxy. getDoctorDetail supplies
 * the stored user id itself, while the other methods take all their arguments from the caller.
 */
package cn.fennoto.gancao.models.impl;

import cn.fennoto.gancao.App;
import cn.fennoto.gancao.models.DoctorListService;
import cn.fennoto.gancao.models.entity.Doctor;
import cn.fennoto.gancao.utils.UserPrefs;

import retrofit.Callback;

public class DoctorModel2 extends BaseModel implements DoctorListService {

    @Override
    public void getDoctorDetail(String doctorId, Callback<Doctor> cb) {
        // The first argument is read from UserPrefs at call time, so it reflects whatever id is
        // saved at that moment.
        api.getDoctorDetail(UserPrefs.getId2(App.getAppContext()), doctorId, cb);
    }

    @Override
    public void getDoctorByDept(String deptartmentId, String userId, Callback<Doctor> cb) {
        // Calls the same endpoint as getDoctorDetail, with the department id first and the user id
        // second.
        api.getDoctorDetail(deptartmentId, userId, cb);
    }

    @Override
    public void getAllDoctors(Callback<Doctor> cb) {
        // Passes a fixed "0" as the only request argument.
        api.getDoctorList("0", cb);
    }

    @Override
    public void getDoctorList(String keyword, String deptId, String page, Callback<Doctor> cb) {
        api.getDoctorListByLimit(keyword, deptId, page, cb);
    }

    @Override
    public void getDoctorFollowers(String userId, String doctorId, Callback<Doctor> cb) {
        api.getDoctorIndex("0", userId, doctorId, cb);
    }
}
