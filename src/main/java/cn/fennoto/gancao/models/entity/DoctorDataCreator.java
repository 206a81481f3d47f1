package cn.fennoto.gancao.models.entity;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Builds Doctor.Data for Data.CREATOR, using package access to the protected constructor.
 */
final class DoctorDataCreator implements Parcelable.Creator<Doctor.Data> {
    @Override
    public Doctor.Data createFromParcel(Parcel source) {
        return new Doctor.Data(source);
    }

    @Override
    public Doctor.Data[] newArray(int size) {
        return new Doctor.Data[size];
    }
}
