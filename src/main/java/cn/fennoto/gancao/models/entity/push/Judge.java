/*
 * Holds a response made of a status, inherited from Status, and a list of Data records. Each Data
 * record is a set of string fields for user, doctor, order, chat type, star values, tags, timeline
 * and display details. Each record also holds a list of tag entries, each with an id and a title.
 * Nothing is parsed or checked here: every value is kept exactly as the string that was set, and
 * every field is null until set.
 */
package cn.fennoto.gancao.models.entity.push;

import cn.fennoto.gancao.models.entity.Status;

import java.util.List;

public class Judge extends Status{

    public void setData(List<Data> data) {
        this.data = data;
    }

    public List<Data> getData() {
        return data;
    }
    /**
     * Stays null until setData is called. getData returns this same list reference, so a caller
     * that changes the returned list changes this object's state.
     */
    private List<Data> data;

    /**
     * Data is a non-static inner class, so each instance is tied to an enclosing Judge instance.
     * Code that builds one directly needs an existing Judge, as in judge.new Data().
     */
    public class Data {
        private List<Judge_tags_star_list> judge_tags_star_list;

        public List<Judge_tags_star_list> getJudge_tags_star_list() {
            return judge_tags_star_list;
        }

        public void setJudge_tags_star_list(List<Judge_tags_star_list> judge_tags_star_list) {
            this.judge_tags_star_list = judge_tags_star_list;
        }

        public void setUid(String uid) {
            this.uid = uid;
        }

        public String getUid() {
            return uid;
        }

        public void setDid(String did) {
            this.did = did;
        }

        public String getDid() {
            return did;
        }

        public void setOrderid(String orderid) {
            this.orderid = orderid;
        }

        public String getOrderid() {
            return orderid;
        }

        public void setChattype(String chattype) {
            this.chattype = chattype;
        }

        public String getChattype() {
            return chattype;
        }

        public void setValue_star(String value_star) {
            this.value_star = value_star;
        }

        public String getValue_star() {
            return value_star;
        }

        public void setTags_star(String tags_star) {
            this.tags_star = tags_star;
        }

        public String getTags_star() {
            return tags_star;
        }

        public void setTimeline(String timeline) {
            this.timeline = timeline;
        }

        public String getTimeline() {
            return timeline;
        }

        public void setUser_photo(String user_photo) {
            this.user_photo = user_photo;
        }

        public String getUser_photo() {
            return user_photo;
        }

        public void setUser_nickname(String user_nickname) {
            this.user_nickname = user_nickname;
        }

        public String getUser_nickname() {
            return user_nickname;
        }

        public void setUser_phone(String user_phone) {
            this.user_phone = user_phone;
        }

        public String getUser_phone() {
            return user_phone;
        }

        public void setDoctor_photo(String doctor_photo) {
            this.doctor_photo = doctor_photo;
        }

        public String getDoctor_photo() {
            return doctor_photo;
        }

        public void setDoctor_nickname(String doctor_nickname) {
            this.doctor_nickname = doctor_nickname;
        }

        public String getDoctor_nickname() {
            return doctor_nickname;
        }

        private String uid;
        private String did;
        private String orderid;
        private String chattype;
        /**
         * Star values and the tag star field are kept as strings, so any numeric use needs parsing
         * by the caller.
         */
        private String value_star;
        private String tags_star;
        private String timeline;
        private String user_photo;
        private String user_nickname;
        private String user_phone;
        private String doctor_photo;
        private String doctor_nickname;

        /**
         * Also non-static and nested one level deeper, so an instance needs an enclosing Data
         * instance, which in turn needs a Judge.
         */
        public class Judge_tags_star_list {

            /**
             * These two fields have package access rather than private, so classes in the same
             * package can read them without the accessors.
             */
            String id,title;

            public String getId() {
                return id;
            }

            public void setId(String id) {
                this.id = id;
            }

            public String getTitle() {
                return title;
            }

            public void setTitle(String title) {
                this.title = title;
            }
        }

    }


}
