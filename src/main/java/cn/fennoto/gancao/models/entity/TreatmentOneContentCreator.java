/*
 * Rebuilds TreatmentOne.Data.Content entries from a Parcel for Content.CREATOR by calling the
 * protected Parcel constructor, reachable because both classes share this package.
 */
package cn.fennoto.gancao.models.entity;

import android.os.Parcel;
import android.os.Parcelable;

final class TreatmentOneContentCreator implements Parcelable.Creator<TreatmentOne.Data.Content> {
    @Override
    public TreatmentOne.Data.Content createFromParcel(Parcel source) {
        return new TreatmentOne.Data.Content(source);
    }

    @Override
    public TreatmentOne.Data.Content[] newArray(int size) {
        return new TreatmentOne.Data.Content[size];
    }
}
