/*
 * Serves as TreatmentOne.CREATOR: builds instances through the protected Parcel constructor and
 * allocates arrays of the given size with null elements.
 */
package cn.fennoto.gancao.models.entity;

import android.os.Parcel;
import android.os.Parcelable;

final class TreatmentOneCreator implements Parcelable.Creator<TreatmentOne> {
    @Override
    public TreatmentOne createFromParcel(Parcel source) {
        return new TreatmentOne(source);
    }

    @Override
    public TreatmentOne[] newArray(int size) {
        return new TreatmentOne[size];
    }
}
