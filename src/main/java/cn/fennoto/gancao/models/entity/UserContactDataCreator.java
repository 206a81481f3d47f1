/*
 * Serves as UserContact.Data.CREATOR for each element of the data list, calling the protected
 * Parcel constructor and making null-filled arrays.
 */
package cn.fennoto.gancao.models.entity;

import android.os.Parcel;
import android.os.Parcelable;

final class UserContactDataCreator implements Parcelable.Creator<UserContact.Data> {
    @Override
    public UserContact.Data createFromParcel(Parcel source) {
        return new UserContact.Data(source);
    }

    @Override
    public UserContact.Data[] newArray(int size) {
        return new UserContact.Data[size];
    }
}
