/*
 * Models a result whose payload is a list of Data records; each Data is a Serializable holder of
 * 48 String fields with one getter and one setter apiece. Every field is text, including counts,
 * ages, flags, money and times. The class never converts, validates or relates values, so any
 * arithmetic, comparison or date handling falls to the caller. Whatever fills a record sets its
 * fields, and readers get them back unchanged.
 */
package cn.fennoto.gancao.models.entity;

import java.io.Serializable;
import java.util.List;

public class Consult extends Status {
    /**
     * The list reference is stored as given and returned as is, so changes made to it elsewhere
     * show through; it is null until setData runs.
     */
    private List<Data> data;

    public void setData(List<Data> data) {
        this.data = data;
    }

    public List<Data> getData() {
        return data;
    }

    /**
     * Static and Serializable, so a record can be built as new Consult.Data() and written with
     * Java serialization on its own, without an enclosing Consult. Every field is a String, which
     * is itself serializable, so no field blocks that.
     */
    public static class Data implements Serializable {

        /**
         * id, uid, did, type_id, contact_id and orderid are text, so equality must use equals()
         * rather than ==, and a value like "007" stays distinct from "7".
         */
        private String id;
        private String uid;

        /**
         * The sort_id accessors come before the field they use; Java resolves fields regardless of
         * declaration order, so this compiles and behaves like the rest.
         */
        public String getSort_id() {
            return sort_id;
        }

        public void setSort_id(String sort_id) {
            this.sort_id = sort_id;
        }

        private String sort_id;
        private String did;
        private String type_id;
        private String inquiry_type;
        /**
         * flag and flag_title are separate fields, and nothing here keeps them in step, so setting
         * one leaves the other as it was; the same holds for type_id and type_title.
         */
        private String flag;
        private String timeunit;
        /**
         * price_text and price_text_on are both free text with no numeric form, and nothing here
         * picks between them.
         */
        private String price_text;
        private String price_text_on;
        private String contact_id;
        private String user_gender;
        private String content;
        /**
         * is_online, like the other is_ and doctor_is_ fields, is a String rather than a boolean,
         * so a check compares text with the literal on the left, as in "x".equals(getIs_online());
         * a null field then gives false instead of a NullPointerException.
         */
        private String is_online;
        /**
         * time_start, time_end, timeline, timeleft, time_pay and create_time are stored as text
         * with no parsing, so no ordering, such as time_start before time_end, is checked here.
         */
        private String time_start;
        private String time_end;
        private String timeline;
        private String timeleft;
        private String photo;
        private String audit;
        private String status_pay;
        /**
         * money is text, so arithmetic needs parsing first. For example, new BigDecimal("12.50")
         * gives 12.50 exactly, while new BigDecimal(null) throws NullPointerException and
         * non-numeric text throws NumberFormatException.
         */
        private String money;
        private String time_pay;
        private String create_time;
        private String orderid;
        /**
         * is_judge and the three judge_ fields are independent, so a record can carry judge values
         * whatever is_judge says; no setter checks the others.
         */
        private String is_judge;
        private String judge_tags_star;
        private String judge_value_star;
        private String judge_timeline;
        /**
         * easemob_msg_ids is one string, so if it carries several values, splitting them is left
         * to the caller.
         */
        private String easemob_msg_ids;
        private String chattype;
        private String ease_allow;
        private String flag_title;
        private String type_title;
        private String caste_title;
        private String user_photo;
        private String user_nickname;
        /**
         * user_age and contact_age are text, so numeric use needs Integer.parseInt, which throws
         * NumberFormatException on null, empty or non-digit values.
         */
        private String user_age;
        private String doctor_photo;
        private String doctor_nickname;
        private String doctor_is_online;
        private String doctor_is_replay;
        /**
         * close_count is text even though its name reads as a count, so Integer.parseInt("3")
         * giving 3 is the step needed before any arithmetic.
         */
        private String close_count;
        private String contact_gender;
        private String contact_age;
        private String contact_realname;
        /**
         * doctor_easename and user_easename are separate fields whose setters both take a plain
         * String, so swapping the two calls would silently cross them.
         */
        private String doctor_easename;
        private String user_easename;

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getUid() {
            return uid;
        }

        public void setUid(String uid) {
            this.uid = uid;
        }

        public String getDid() {
            return did;
        }

        public void setDid(String did) {
            this.did = did;
        }

        public String getType_id() {
            return type_id;
        }

        public void setType_id(String type_id) {
            this.type_id = type_id;
        }

        public String getInquiry_type() {
            return inquiry_type;
        }

        public void setInquiry_type(String inquiry_type) {
            this.inquiry_type = inquiry_type;
        }

        public String getFlag() {
            return flag;
        }

        public void setFlag(String flag) {
            this.flag = flag;
        }

        public String getTimeunit() {
            return timeunit;
        }

        public void setTimeunit(String timeunit) {
            this.timeunit = timeunit;
        }

        public String getPrice_text() {
            return price_text;
        }

        public void setPrice_text(String price_text) {
            this.price_text = price_text;
        }

        public String getPrice_text_on() {
            return price_text_on;
        }

        public void setPrice_text_on(String price_text_on) {
            this.price_text_on = price_text_on;
        }

        public String getContact_id() {
            return contact_id;
        }

        public void setContact_id(String contact_id) {
            this.contact_id = contact_id;
        }

        public String getUser_gender() {
            return user_gender;
        }

        public void setUser_gender(String user_gender) {
            this.user_gender = user_gender;
        }

        public String getContent() {
            return content;
        }

        public void setContent(String content) {
            this.content = content;
        }

        public String getIs_online() {
            return is_online;
        }

        public void setIs_online(String is_online) {
            this.is_online = is_online;
        }

        public String getTime_start() {
            return time_start;
        }

        public void setTime_start(String time_start) {
            this.time_start = time_start;
        }

        public String getTime_end() {
            return time_end;
        }

        public void setTime_end(String time_end) {
            this.time_end = time_end;
        }

        public String getTimeline() {
            return timeline;
        }

        public void setTimeline(String timeline) {
            this.timeline = timeline;
        }

        public String getTimeleft() {
            return timeleft;
        }

        public void setTimeleft(String timeleft) {
            this.timeleft = timeleft;
        }

        /**
         * photo is separate from user_photo and doctor_photo, and the three are set independently.
         */
        public String getPhoto() {
            return photo;
        }

        public void setPhoto(String photo) {
            this.photo = photo;
        }

        public String getAudit() {
            return audit;
        }

        public void setAudit(String audit) {
            this.audit = audit;
        }

        public String getStatus_pay() {
            return status_pay;
        }

        public void setStatus_pay(String status_pay) {
            this.status_pay = status_pay;
        }

        public String getMoney() {
            return money;
        }

        /**
         * Stores the text as given, so an empty string, a negative amount or a non-number is
         * accepted here.
         */
        public void setMoney(String money) {
            this.money = money;
        }

        public String getTime_pay() {
            return time_pay;
        }

        public void setTime_pay(String time_pay) {
            this.time_pay = time_pay;
        }

        public String getCreate_time() {
            return create_time;
        }

        public void setCreate_time(String create_time) {
            this.create_time = create_time;
        }

        public String getOrderid() {
            return orderid;
        }

        public void setOrderid(String orderid) {
            this.orderid = orderid;
        }

        public String getIs_judge() {
            return is_judge;
        }

        public void setIs_judge(String is_judge) {
            this.is_judge = is_judge;
        }

        public String getJudge_tags_star() {
            return judge_tags_star;
        }

        public void setJudge_tags_star(String judge_tags_star) {
            this.judge_tags_star = judge_tags_star;
        }

        public String getJudge_value_star() {
            return judge_value_star;
        }

        public void setJudge_value_star(String judge_value_star) {
            this.judge_value_star = judge_value_star;
        }

        public String getJudge_timeline() {
            return judge_timeline;
        }

        public void setJudge_timeline(String judge_timeline) {
            this.judge_timeline = judge_timeline;
        }

        public String getEasemob_msg_ids() {
            return easemob_msg_ids;
        }

        public void setEasemob_msg_ids(String easemob_msg_ids) {
            this.easemob_msg_ids = easemob_msg_ids;
        }

        public String getChattype() {
            return chattype;
        }

        public void setChattype(String chattype) {
            this.chattype = chattype;
        }

        public String getEase_allow() {
            return ease_allow;
        }

        public void setEase_allow(String ease_allow) {
            this.ease_allow = ease_allow;
        }

        public String getFlag_title() {
            return flag_title;
        }

        public void setFlag_title(String flag_title) {
            this.flag_title = flag_title;
        }

        public String getType_title() {
            return type_title;
        }

        public void setType_title(String type_title) {
            this.type_title = type_title;
        }

        public String getCaste_title() {
            return caste_title;
        }

        public void setCaste_title(String caste_title) {
            this.caste_title = caste_title;
        }

        public String getUser_photo() {
            return user_photo;
        }

        public void setUser_photo(String user_photo) {
            this.user_photo = user_photo;
        }

        public String getUser_nickname() {
            return user_nickname;
        }

        public void setUser_nickname(String user_nickname) {
            this.user_nickname = user_nickname;
        }

        public String getUser_age() {
            return user_age;
        }

        public void setUser_age(String user_age) {
            this.user_age = user_age;
        }

        public String getDoctor_photo() {
            return doctor_photo;
        }

        public void setDoctor_photo(String doctor_photo) {
            this.doctor_photo = doctor_photo;
        }

        public String getDoctor_nickname() {
            return doctor_nickname;
        }

        public void setDoctor_nickname(String doctor_nickname) {
            this.doctor_nickname = doctor_nickname;
        }

        public String getDoctor_is_online() {
            return doctor_is_online;
        }

        public void setDoctor_is_online(String doctor_is_online) {
            this.doctor_is_online = doctor_is_online;
        }

        public String getDoctor_is_replay() {
            return doctor_is_replay;
        }

        public void setDoctor_is_replay(String doctor_is_replay) {
            this.doctor_is_replay = doctor_is_replay;
        }

        public String getClose_count() {
            return close_count;
        }

        public void setClose_count(String close_count) {
            this.close_count = close_count;
        }

        public String getContact_gender() {
            return contact_gender;
        }

        public void setContact_gender(String contact_gender) {
            this.contact_gender = contact_gender;
        }

        public String getContact_age() {
            return contact_age;
        }

        public void setContact_age(String contact_age) {
            this.contact_age = contact_age;
        }

        public String getContact_realname() {
            return contact_realname;
        }

        public void setContact_realname(String contact_realname) {
            this.contact_realname = contact_realname;
        }

        public String getDoctor_easename() {
            return doctor_easename;
        }

        public void setDoctor_easename(String doctor_easename) {
            this.doctor_easename = doctor_easename;
        }

        public String getUser_easename() {
            return user_easename;
        }

        public void setUser_easename(String user_easename) {
            this.user_easename = user_easename;
        }
    }
}
