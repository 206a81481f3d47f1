/*
 * Serves as TreatmentOne.Data.CREATOR for each element of the data list; createFromParcel calls
 * the protected Parcel constructor, and newArray returns a null-filled array.
 */
package cn.fennoto.gancao.models.entity;

import android.os.Parcel;
import android.os.Parcelable;

final class TreatmentOneDataCreator implements Parcelable.Creator<TreatmentOne.Data> {
    @Override
    public TreatmentOne.Data createFromParcel(Parcel source) {
        return new TreatmentOne.Data(source);
    }

    @Override
    public TreatmentOne.Data[] newArray(int size) {
        return new TreatmentOne.Data[size];
    }
}
