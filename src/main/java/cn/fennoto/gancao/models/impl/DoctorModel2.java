package cn.fennoto.gancao.models.impl;

import cn.fennoto.gancao.models.DoctorListService;
import cn.fennoto.gancao.models.entity.Doctor;

import retrofit.Callback;

public class DoctorModel2 extends BaseModel implements DoctorListService {

    @Override
    public void getDoctorDetail(String doctorId, Callback<Doctor> cb) {
        api.getDoctorDetail(doctorId, cb);
    }

    @Override
    public void getDoctorByDept(String deptartmentId, String userId, Callback<Doctor> cb) {
        api.getDoctorByDept(deptartmentId, userId, cb);
    }

    @Override
    public void getAllDoctors(Callback<Doctor> cb) {
        api.getDoctors("0", cb);
    }

    @Override
    public void getDoctorList(String keyword, String deptId, String page, Callback<Doctor> cb) {
        api.getDoctorList(keyword, deptId, page, cb);
    }

    @Override
    public void getDoctorFollowers(String userId, String doctorId, Callback<Doctor> cb) {
        api.getDoctorFollowers("0", userId, doctorId, cb);
    }
}
