/*
 * Wraps, beside the inherited status and msg, one Data object whose doctor_list holds the same
 * Doctor.Data entries that DoctorDataCreator rebuilds from a Parcel.
 */
package cn.fennoto.gancao.models.entity;

import java.util.List;

public class DoctorModel extends Status {
    private Data data;

    public Data getData() {
        return data;
    }

    public static class Data {
        private List<Doctor.Data> doctor_list;

        public List<Doctor.Data> getDoctor_list() {
            return doctor_list;
        }
    }
}
