/*
 * Serves as UserContact.CREATOR, calling the protected Parcel constructor from within the same
 * package and sizing arrays on request.
 */
package cn.fennoto.gancao.models.entity;

import android.os.Parcel;
import android.os.Parcelable;

final class UserContactCreator implements Parcelable.Creator<UserContact> {
    @Override
    public UserContact createFromParcel(Parcel source) {
        return new UserContact(source);
    }

    @Override
    public UserContact[] newArray(int size) {
        return new UserContact[size];
    }
}
