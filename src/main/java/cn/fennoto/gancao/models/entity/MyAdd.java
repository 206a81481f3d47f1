/*
 * Models a response whose payload is a list of Data records, on top of what MyAdd inherits from
 * Status. Each record is a wide, flat set of String fields plus one List<String>, plus_photo. The
 * fields cover identifiers, time values, location parts, contact details, user and doctor display
 * values and several status values. Some fields are stored beside a _title partner (plustime,
 * weekday, period), and nothing here keeps the two in step. Setters store what they are given and
 * getters hand back the stored value, so a field never set reads null.
 */
package cn.fennoto.gancao.models.entity;

import java.io.Serializable;
import java.util.List;

public class MyAdd extends Status {

    /**
     * Null until setData; getData returns the stored list itself.
     */
    private List<Data> data;

    public void setData(List<Data> data) {
        this.data = data;
    }

    public List<Data> getData() {
        return data;
    }

    /**
     * Serializable, so a record can go through Java serialization as a whole.
     */
    public static class Data implements Serializable {

        /**
         * Identifiers are Strings, so compare two of them with equals; == compares references, and
         * equal text from separate sources is usually held in different objects.
         */
        private String id;
        private String plus_id;
        private String addr;
        private String addr_name;
        private String did;
        private String uid;
        private String contact_id;
        private String timeline;
        private String orderid;
        /**
         * Each of plustime, weekday and period has a _title field with its own setter; setting one
         * leaves its partner untouched, so code that changes one has to set the other as well.
         */
        private String plustime;
        private String plustime_title;
        /**
         * status_pay, status_order and status_cancel are independent fields, and nothing here
         * combines them into one state.
         */
        private String status_pay;
        private String time_pay;
        /**
         * timestart and timeend are raw Strings and no check keeps one before the other; text
         * order matches time order only with a fixed-width format, since "9:30" sorts after
         * "10:00".
         */
        private String timestart;
        private String timeend;
        /**
         * money is a String; new BigDecimal(money) turns it into a number for arithmetic and
         * throws on null or non-numeric text.
         */
        private String money;
        private String flag;
        private String weekday;
        private String period;
        private String weekday_title;
        private String period_title;
        /**
         * is_plus and flag are Strings rather than booleans, so tests compare their text.
         */
        private String is_plus;
        /**
         * Location is split across region, hospital, city and province, with addr and addr_name
         * declared separately, so any full address has to be joined by the caller.
         */
        private String region;
        private String hospital;
        private String type_title;
        private String city;
        private String province;
        private String contact_realname;
        /**
         * contact_age is a String, so numeric age checks need Integer.parseInt, which throws on
         * null or non-digit text.
         */
        private String contact_age;
        private String contact_gender;
        private String contact_phone;
        private String content;
        /**
         * photo, user_photo and doctor_photo are three separate values, and setting one does not
         * fill the others.
         */
        private String user_nickname;
        private String user_photo;
        private String doctor_nickname;
        private String doctor_photo;
        private String doctor_addr_name;
        private String caste_title;
        private String photo;

        /**
         * status_cancel and status_order are declared further down between accessors; where a
         * field sits in the class does not change how it behaves.
         */
        public String getStatus_cancel() {
            return status_cancel;
        }

        public void setStatus_cancel(String status_cancel) {
            this.status_cancel = status_cancel;
        }

        private String status_cancel;

        public String getStatus_order() {
            return status_order;
        }

        public void setStatus_order(String status_order) {
            this.status_order = status_order;
        }

        private String status_order;
        /**
         * plus_photo is null until set, and its getter returns the stored list, so adding to it
         * changes this record.
         */
        private List<String> plus_photo;

        public List<String> getPlus_photo() {
            return plus_photo;
        }

        public void setPlus_photo(List<String> plus_photo) {
            this.plus_photo = plus_photo;
        }

        /**
         * No setter trims or checks its value, so an empty string and null stay distinct.
         */
        public void setId(String id) {
            this.id = id;
        }

        public void setPlus_id(String plus_id) {
            this.plus_id = plus_id;
        }

        public void setAddr(String addr) {
            this.addr = addr;
        }

        public void setProvince(String province) {
            this.province = province;
        }

        public void setCity(String city) {
            this.city = city;
        }

        public void setRegion(String region) {
            this.region = region;
        }

        public void setAddr_name(String addr_name) {
            this.addr_name = addr_name;
        }

        public void setDid(String did) {
            this.did = did;
        }

        public void setUid(String uid) {
            this.uid = uid;
        }

        public void setContact_id(String contact_id) {
            this.contact_id = contact_id;
        }

        public void setTimeline(String timeline) {
            this.timeline = timeline;
        }

        public void setOrderid(String orderid) {
            this.orderid = orderid;
        }

        public void setPlustime(String plustime) {
            this.plustime = plustime;
        }

        public void setStatus_pay(String status_pay) {
            this.status_pay = status_pay;
        }

        public void setTime_pay(String time_pay) {
            this.time_pay = time_pay;
        }

        public void setTimestart(String timestart) {
            this.timestart = timestart;
        }

        public void setTimeend(String timeend) {
            this.timeend = timeend;
        }

        public void setMoney(String money) {
            this.money = money;
        }

        public void setWeekday(String weekday) {
            this.weekday = weekday;
        }

        public void setPeriod(String period) {
            this.period = period;
        }

        public void setIs_plus(String is_plus) {
            this.is_plus = is_plus;
        }

        public void setHospital(String hospital) {
            this.hospital = hospital;
        }

        public void setPhoto(String photo) {
            this.photo = photo;
        }

        public void setContact_phone(String contact_phone) {
            this.contact_phone = contact_phone;
        }

        public void setContent(String content) {
            this.content = content;
        }

        public void setDoctor_nickname(String doctor_nickname) {
            this.doctor_nickname = doctor_nickname;
        }

        public void setDoctor_photo(String doctor_photo) {
            this.doctor_photo = doctor_photo;
        }

        public void setDoctor_addr_name(String doctor_addr_name) {
            this.doctor_addr_name = doctor_addr_name;
        }

        public void setCaste_title(String caste_title) {
            this.caste_title = caste_title;
        }

        public void setUser_nickname(String user_nickname) {
            this.user_nickname = user_nickname;
        }

        public void setUser_photo(String user_photo) {
            this.user_photo = user_photo;
        }

        public void setContact_realname(String contact_realname) {
            this.contact_realname = contact_realname;
        }

        public void setContact_age(String contact_age) {
            this.contact_age = contact_age;
        }

        public void setContact_gender(String contact_gender) {
            this.contact_gender = contact_gender;
        }

        public void setType_title(String type_title) {
            this.type_title = type_title;
        }

        public void setWeekday_title(String weekday_title) {
            this.weekday_title = weekday_title;
        }

        public void setPlustime_title(String plustime_title) {
            this.plustime_title = plustime_title;
        }

        public void setPeriod_title(String period_title) {
            this.period_title = period_title;
        }

        public void setFlag(String flag) {
            this.flag = flag;
        }

        public String getId() {
            return id;
        }

        public String getPlus_id() {
            return plus_id;
        }

        public String getAddr() {
            return addr;
        }

        public String getProvince() {
            return province;
        }

        public String getCity() {
            return city;
        }

        public String getRegion() {
            return region;
        }

        public String getAddr_name() {
            return addr_name;
        }

        public String getDid() {
            return did;
        }

        public String getUid() {
            return uid;
        }

        public String getContact_id() {
            return contact_id;
        }

        public String getTimeline() {
            return timeline;
        }

        public String getOrderid() {
            return orderid;
        }

        public String getPlustime() {
            return plustime;
        }

        public String getStatus_pay() {
            return status_pay;
        }

        public String getTime_pay() {
            return time_pay;
        }

        public String getTimestart() {
            return timestart;
        }

        public String getTimeend() {
            return timeend;
        }

        public String getMoney() {
            return money;
        }

        public String getWeekday() {
            return weekday;
        }

        public String getPeriod() {
            return period;
        }

        public String getIs_plus() {
            return is_plus;
        }

        public String getHospital() {
            return hospital;
        }

        public String getPhoto() {
            return photo;
        }

        public String getContact_phone() {
            return contact_phone;
        }

        public String getContent() {
            return content;
        }

        public String getDoctor_nickname() {
            return doctor_nickname;
        }

        public String getDoctor_photo() {
            return doctor_photo;
        }

        public String getDoctor_addr_name() {
            return doctor_addr_name;
        }

        public String getCaste_title() {
            return caste_title;
        }

        public String getUser_nickname() {
            return user_nickname;
        }

        public String getUser_photo() {
            return user_photo;
        }

        public String getContact_realname() {
            return contact_realname;
        }

        public String getContact_age() {
            return contact_age;
        }

        public String getContact_gender() {
            return contact_gender;
        }

        public String getType_title() {
            return type_title;
        }

        public String getWeekday_title() {
            return weekday_title;
        }

        public String getPlustime_title() {
            return plustime_title;
        }

        public String getPeriod_title() {
            return period_title;
        }

        public String getFlag() {
            return flag;
        }
    }
}
