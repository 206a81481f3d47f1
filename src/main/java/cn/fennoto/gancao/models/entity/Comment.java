/*
 * Models a result whose payload is a list of Data records, each holding fourteen text fields with
 * one getter and one setter apiece. No accessor converts or checks its value, so star values, tags
 * and times all stay as strings for the caller to parse.
 */
package cn.fennoto.gancao.models.entity;

import java.util.List;

public class Comment extends Status {
    /**
     * Holds the list reference exactly as passed to setData, and is null until then.
     */
    private List<Data> data;

    public void setData(List<Data> data) {
        this.data = data;
    }

    public List<Data> getData() {
        return data;
    }

    /**
     * Data is an inner, non-static class, so every instance is tied to an enclosing Comment and is
     * created as comment.new Data(). Its constructor takes that outer instance as a hidden
     * argument, so code that builds objects by reflection finds no plain no-argument constructor.
     */
    public class Data {

        private String id;
        private String uid;
        private String did;
        private String iid;
        /**
         * value_star, value_skill and value_service are Strings, so numeric use needs parsing:
         * Integer.parseInt("4") gives 4, while a null or non-numeric value throws
         * NumberFormatException.
         */
        private String value_star;
        private String value_skill;
        private String value_service;
        private String tags_star;
        private String tags_skill;
        private String tags_service;
        /**
         * timeline is text here, unlike the int timeline in Add.Data, so the two cannot be
         * compared without conversion.
         */
        private String timeline;
        private String user_photo;
        private String user_nickname;
        private String user_phone;

        public void setId(String id) {
            this.id = id;
        }

        public void setUid(String uid) {
            this.uid = uid;
        }

        public void setDid(String did) {
            this.did = did;
        }

        public void setIid(String iid) {
            this.iid = iid;
        }

        public void setValue_star(String value_star) {
            this.value_star = value_star;
        }

        public void setValue_skill(String value_skill) {
            this.value_skill = value_skill;
        }

        public void setValue_service(String value_service) {
            this.value_service = value_service;
        }

        public void setTags_star(String tags_star) {
            this.tags_star = tags_star;
        }

        public void setTags_skill(String tags_skill) {
            this.tags_skill = tags_skill;
        }

        public void setTags_service(String tags_service) {
            this.tags_service = tags_service;
        }

        public void setTimeline(String timeline) {
            this.timeline = timeline;
        }

        public void setUser_photo(String user_photo) {
            this.user_photo = user_photo;
        }

        public void setUser_nickname(String user_nickname) {
            this.user_nickname = user_nickname;
        }

        public void setUser_phone(String user_phone) {
            this.user_phone = user_phone;
        }

        public String getId() {
            return id;
        }

        public String getUid() {
            return uid;
        }

        public String getDid() {
            return did;
        }

        public String getIid() {
            return iid;
        }

        public String getValue_star() {
            return value_star;
        }

        public String getValue_skill() {
            return value_skill;
        }

        public String getValue_service() {
            return value_service;
        }

        public String getTags_star() {
            return tags_star;
        }

        public String getTags_skill() {
            return tags_skill;
        }

        public String getTags_service() {
            return tags_service;
        }

        public String getTimeline() {
            return timeline;
        }

        public String getUser_photo() {
            return user_photo;
        }

        public String getUser_nickname() {
            return user_nickname;
        }

        public String getUser_phone() {
            return user_phone;
        }
    }
}
