/*
 * Carries a list of records of eleven strings across an Android Parcel. UserContact writes the
 * list as a typed list, and each Data writes its strings in a fixed order, zipcode through
 * realname. Reading goes back through UserContactCreator and UserContactDataCreator to the
 * protected Parcel constructors, which must read in that same order. Only the list is parceled;
 * nothing from Status is written or read here.
 */
package cn.fennoto.gancao.models.entity;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

/**
 * Its only constructor takes a Parcel and is protected, so code outside this package and its
 * subclasses cannot create one with new.
 */
public class UserContact extends Status implements Parcelable {
    /**
     * Must keep the exact name CREATOR, which Android looks up when unparceling.
     */
    public static final Creator<UserContact> CREATOR = new UserContactCreator();
    private List<Data> data;

    protected UserContact(Parcel in) {
        // Pairs with writeTypedList in writeToParcel; a list written as null reads back as null.
        data = in.createTypedArrayList(Data.CREATOR);
    }

    public void setData(List<Data> data) {
        this.data = data;
    }

    public List<Data> getData() {
        return data;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeTypedList(data);
    }

    public static class Data implements Parcelable {
        public static final Creator<Data> CREATOR = new UserContactDataCreator();
        private String zipcode;
        private String uid;
        private String addr_ids;
        private String gender;
        private String phone;
        private String timeline;
        private String id;
        private String addr;
        private String age;
        private String chinaid;
        private String realname;

        /**
         * Reads the eleven strings in the order writeToParcel writes them; adding a field means
         * inserting the read and the write at the same position in both methods.
         */
        protected Data(Parcel in) {
            zipcode = in.readString();
            uid = in.readString();
            addr_ids = in.readString();
            gender = in.readString();
            phone = in.readString();
            timeline = in.readString();
            id = in.readString();
            addr = in.readString();
            age = in.readString();
            chinaid = in.readString();
            realname = in.readString();
        }

        public void setZipcode(String zipcode) {
            this.zipcode = zipcode;
        }

        public void setUid(String uid) {
            this.uid = uid;
        }

        public void setAddr_ids(String addr_ids) {
            this.addr_ids = addr_ids;
        }

        public void setGender(String gender) {
            this.gender = gender;
        }

        public void setPhone(String phone) {
            this.phone = phone;
        }

        public void setTimeline(String timeline) {
            this.timeline = timeline;
        }

        public void setId(String id) {
            this.id = id;
        }

        public void setAddr(String addr) {
            this.addr = addr;
        }

        public void setAge(String age) {
            this.age = age;
        }

        public void setChinaid(String chinaid) {
            this.chinaid = chinaid;
        }

        public void setRealname(String realname) {
            this.realname = realname;
        }

        public String getZipcode() {
            return zipcode;
        }

        public String getUid() {
            return uid;
        }

        public String getAddr_ids() {
            return addr_ids;
        }

        public String getGender() {
            return gender;
        }

        public String getPhone() {
            return phone;
        }

        public String getTimeline() {
            return timeline;
        }

        public String getId() {
            return id;
        }

        public String getAddr() {
            // Returns an empty string instead of null, while every other getter here can return
            // null. writeToParcel writes the raw field, so a null addr stays null across a parcel.
            return addr == null ? "" : addr;
        }

        public String getAge() {
            return age;
        }

        public String getChinaid() {
            return chinaid;
        }

        public String getRealname() {
            return realname;
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(zipcode);
            dest.writeString(uid);
            dest.writeString(addr_ids);
            dest.writeString(gender);
            dest.writeString(phone);
            dest.writeString(timeline);
            dest.writeString(id);
            dest.writeString(addr);
            dest.writeString(age);
            dest.writeString(chinaid);
            dest.writeString(realname);
        }
    }
}
