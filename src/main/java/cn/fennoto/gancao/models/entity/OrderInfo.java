/*
 * Carries one order-style record under a status envelope: OrderInfo extends Status and adds a
 * single DataEntity payload. DataEntity holds twenty-nine String fields and two List of String
 * fields, all reached through plain getters and setters that store and return values unchanged.
 * Numbers, times, flags and identifiers are all text, so any conversion happens in callers.
 * Nothing is initialised, so each field is null until set.
 */
package cn.fennoto.gancao.models.entity;

import java.util.List;

public class OrderInfo extends Status {

    /**
     * The only payload this class adds; it is null until setData runs.
     */
    private DataEntity data;

    public void setData(DataEntity data) {
        this.data = data;
    }

    /**
     * Returns the stored instance, not a copy, so edits made through its setters are seen by every
     * holder.
     */
    public DataEntity getData() {
        return data;
    }

    /**
     * Static nested, so it can be built without an OrderInfo and keeps no reference to one.
     */
    public static class DataEntity {
        private String id;
        private String sort_id;
        private String audit;
        private String type_id;
        private String uid;
        private String did;
        private String money;
        /**
         * orderid and pay_orderid are separate fields set independently; nothing here links them
         * or checks one against the other.
         */
        private String orderid;
        private String pay_orderid;
        /**
         * status, status_pay, audit and is_judge are plain strings with no allowed-value check, so
         * comparisons must match the exact text that was stored.
         */
        private String status;
        private String timeline;
        private String time_start;
        private String doctor_is_replay;
        private String time_end;
        private String inquiry_type;
        private String status_pay;
        private String time_pay;
        /**
         * easemob_msg_ids is a single String, not a list; if it holds several ids, splitting them
         * is the caller's job.
         */
        private String easemob_msg_ids;
        private String doctor_easename;
        private String user_easename;
        private String is_judge;
        private String content;
        private String photo;
        private String contact_id;
        /**
         * timeleft and timeunit are separate strings; a caller turning them into a duration has to
         * read both, since neither alone carries the whole value.
         */
        private String timeleft;
        private String timeunit;
        /**
         * randomly_photo and inquiry_photo are the two List fields; both stay null until their
         * setters run, so null and empty must both be handled.
         */
        private List<String> randomly_photo;
        private List<String> inquiry_photo;
        private String contact_realname;
        private String contact_age;
        private String contact_gender;

        /**
         * Accessors here are grouped by field rather than in set/get order; the contact_realname,
         * contact_age and contact_gender trio uses the same names and types as in Patient.Data.
         */
        public String getContact_age() {
            return contact_age;
        }

        public void setContact_age(String contact_age) {
            this.contact_age = contact_age;
        }

        public String getContact_gender() {
            return contact_gender;
        }

        public void setContact_gender(String contact_gender) {
            this.contact_gender = contact_gender;
        }

        public String getContact_realname() {
            return contact_realname;
        }

        public void setContact_realname(String contact_realname) {
            this.contact_realname = contact_realname;
        }

        public List<String> getRandomly_photo() {
            return randomly_photo;
        }

        /**
         * Stores the given list reference as is, so later changes the caller makes to that list
         * are visible here.
         */
        public void setRandomly_photo(List<String> randomly_photo) {
            this.randomly_photo = randomly_photo;
        }

        public void setId(String id) {
            this.id = id;
        }

        public void setSort_id(String sort_id) {
            this.sort_id = sort_id;
        }

        public void setAudit(String audit) {
            this.audit = audit;
        }

        public void setType_id(String type_id) {
            this.type_id = type_id;
        }

        public void setUid(String uid) {
            this.uid = uid;
        }

        public void setDid(String did) {
            this.did = did;
        }

        public void setMoney(String money) {
            this.money = money;
        }

        public void setOrderid(String orderid) {
            this.orderid = orderid;
        }

        public void setPay_orderid(String pay_orderid) {
            this.pay_orderid = pay_orderid;
        }

        public void setStatus(String status) {
            this.status = status;
        }

        public void setTimeline(String timeline) {
            this.timeline = timeline;
        }

        public void setTime_start(String time_start) {
            this.time_start = time_start;
        }

        public void setDoctor_is_replay(String doctor_is_replay) {
            this.doctor_is_replay = doctor_is_replay;
        }

        public void setTime_end(String time_end) {
            this.time_end = time_end;
        }

        public void setInquiry_type(String inquiry_type) {
            this.inquiry_type = inquiry_type;
        }

        public void setStatus_pay(String status_pay) {
            this.status_pay = status_pay;
        }

        public void setTime_pay(String time_pay) {
            this.time_pay = time_pay;
        }

        public void setEasemob_msg_ids(String easemob_msg_ids) {
            this.easemob_msg_ids = easemob_msg_ids;
        }

        public void setDoctor_easename(String doctor_easename) {
            this.doctor_easename = doctor_easename;
        }

        public void setUser_easename(String user_easename) {
            this.user_easename = user_easename;
        }

        public void setIs_judge(String is_judge) {
            this.is_judge = is_judge;
        }

        public void setContent(String content) {
            this.content = content;
        }

        public void setPhoto(String photo) {
            this.photo = photo;
        }

        public void setContact_id(String contact_id) {
            this.contact_id = contact_id;
        }

        public void setTimeleft(String timeleft) {
            this.timeleft = timeleft;
        }

        public void setTimeunit(String timeunit) {
            this.timeunit = timeunit;
        }

        /**
         * Like setRandomly_photo, keeps the caller's list instead of copying it.
         */
        public void setInquiry_photo(List<String> inquiry_photo) {
            this.inquiry_photo = inquiry_photo;
        }

        public String getId() {
            return id;
        }

        public String getSort_id() {
            return sort_id;
        }

        public String getAudit() {
            return audit;
        }

        public String getType_id() {
            return type_id;
        }

        public String getUid() {
            return uid;
        }

        public String getDid() {
            return did;
        }

        public String getMoney() {
            return money;
        }

        public String getOrderid() {
            return orderid;
        }

        public String getPay_orderid() {
            return pay_orderid;
        }

        public String getStatus() {
            return status;
        }

        public String getTimeline() {
            return timeline;
        }

        public String getTime_start() {
            return time_start;
        }

        public String getDoctor_is_replay() {
            return doctor_is_replay;
        }

        public String getTime_end() {
            return time_end;
        }

        public String getInquiry_type() {
            return inquiry_type;
        }

        public String getStatus_pay() {
            return status_pay;
        }

        public String getTime_pay() {
            return time_pay;
        }

        public String getEasemob_msg_ids() {
            return easemob_msg_ids;
        }

        public String getDoctor_easename() {
            return doctor_easename;
        }

        public String getUser_easename() {
            return user_easename;
        }

        public String getIs_judge() {
            return is_judge;
        }

        public String getContent() {
            return content;
        }

        public String getPhoto() {
            return photo;
        }

        public String getContact_id() {
            return contact_id;
        }

        public String getTimeleft() {
            return timeleft;
        }

        public String getTimeunit() {
            return timeunit;
        }

        /**
         * Returns the live list, so modifying the result changes this entity.
         */
        public List<String> getInquiry_photo() {
            return inquiry_photo;
        }
    }
}
