package cn.fennoto.gancao.models.entity;

import android.os.Parcel;
import android.os.Parcelable;
import java.util.List;

public class Doctor extends Status {
    private List<Data> data;

    public List<Data> getData() {
        return data;
    }

    /**
     * Parcelable because screens pass one doctor to the next in an Intent (getParcelableExtra).
     */
    public static class Data implements Parcelable {
        private String id;
        private String nickname;
        private String photo;
        private String hospital;
        private String caste_title;
        private String type_title;
        private String addr_name;
        private String content;
        private String doctor_disease_title;
        private String easemob_username;
        private int is_attentioned;
        private String is_online;
        private String notice;
        private String plus_remain;
        private String plus_total;
        private String price_talk;
        private String price_talk_on;
        private String price_text;
        private String price_text_on;
        private String price_video;
        private String price_video_on;
        private String value_level;
        private String value_service;
        private String value_skill;
        private String avg_star;

        public static final Creator<Data> CREATOR = new DoctorDataCreator();

        /**
         * Reads the fields in the order writeToParcel writes them.
         */
        protected Data(Parcel in) {
            id = in.readString();
            nickname = in.readString();
            photo = in.readString();
            hospital = in.readString();
            caste_title = in.readString();
            type_title = in.readString();
            addr_name = in.readString();
            content = in.readString();
            doctor_disease_title = in.readString();
            easemob_username = in.readString();
            is_attentioned = in.readInt();
            is_online = in.readString();
            notice = in.readString();
            plus_remain = in.readString();
            plus_total = in.readString();
            price_talk = in.readString();
            price_talk_on = in.readString();
            price_text = in.readString();
            price_text_on = in.readString();
            price_video = in.readString();
            price_video_on = in.readString();
            value_level = in.readString();
            value_service = in.readString();
            value_skill = in.readString();
            avg_star = in.readString();
        }

        public String getId() {
            return id;
        }

        public String getNickname() {
            return nickname;
        }

        public String getPhoto() {
            return photo;
        }

        public String getHospital() {
            return hospital;
        }

        public String getCaste_title() {
            return caste_title;
        }

        public String getType_title() {
            return type_title;
        }

        public String getAddr_name() {
            return addr_name;
        }

        public String getContent() {
            return content;
        }

        public String getDoctor_disease_title() {
            return doctor_disease_title;
        }

        public String getEasemob_username() {
            return easemob_username;
        }

        public int getIs_attentioned() {
            return is_attentioned;
        }

        public void setIs_attentioned(int is_attentioned) {
            this.is_attentioned = is_attentioned;
        }

        public String getIs_online() {
            return is_online;
        }

        public String getNotice() {
            return notice;
        }

        public String getPlus_remain() {
            return plus_remain;
        }

        public String getPlus_total() {
            return plus_total;
        }

        public String getPrice_talk() {
            return price_talk;
        }

        public String getPrice_talk_on() {
            return price_talk_on;
        }

        public String getPrice_text() {
            return price_text;
        }

        public String getPrice_text_on() {
            return price_text_on;
        }

        public String getPrice_video() {
            return price_video;
        }

        public String getPrice_video_on() {
            return price_video_on;
        }

        public String getValue_level() {
            return value_level;
        }

        public String getValue_service() {
            return value_service;
        }

        public String getValue_skill() {
            return value_skill;
        }

        public String getAvg_star() {
            return avg_star;
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(id);
            dest.writeString(nickname);
            dest.writeString(photo);
            dest.writeString(hospital);
            dest.writeString(caste_title);
            dest.writeString(type_title);
            dest.writeString(addr_name);
            dest.writeString(content);
            dest.writeString(doctor_disease_title);
            dest.writeString(easemob_username);
            dest.writeInt(is_attentioned);
            dest.writeString(is_online);
            dest.writeString(notice);
            dest.writeString(plus_remain);
            dest.writeString(plus_total);
            dest.writeString(price_talk);
            dest.writeString(price_talk_on);
            dest.writeString(price_text);
            dest.writeString(price_text_on);
            dest.writeString(price_video);
            dest.writeString(price_video_on);
            dest.writeString(value_level);
            dest.writeString(value_service);
            dest.writeString(value_skill);
            dest.writeString(avg_star);
        }
    }
}
