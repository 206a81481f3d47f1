/*
 * Holds a list of entries under a status envelope: Thank extends Status and adds a List of
 * DataEntity. Each DataEntity is a flat record of nine String fields, read and written through
 * plain accessors that never convert or check values.
 */
package cn.fennoto.gancao.models.entity;

import java.util.List;

public class Thank extends Status {

    /**
     * Null until setData runs; getData returns the same list reference, so changes made to it are
     * shared.
     */
    private List<DataEntity> data;

    public void setData(List<DataEntity> data) {
        this.data = data;
    }

    public List<DataEntity> getData() {
        return data;
    }

    /**
     * Static nested, so entries can be created without a Thank instance.
     */
    public static class DataEntity {
        private String doctor_nickname;
        private String did;
        private String user_nickname;
        private String user_photo;
        private String uid;
        private String timeline;
        /**
         * money and timeline are strings, so any arithmetic or date handling needs the caller to
         * parse them and to cope with null.
         */
        private String money;
        private String content;

        /**
         * Declared apart from the other fields, with its accessors listed first, but it behaves
         * like them: null until set and returned unchanged.
         */
        private String user_phone;

        public String getUser_phone() {
            return user_phone;
        }

        public void setUser_phone(String user_phone) {
            this.user_phone = user_phone;
        }

        public void setDoctor_nickname(String doctor_nickname) {
            this.doctor_nickname = doctor_nickname;
        }

        public void setDid(String did) {
            this.did = did;
        }

        public void setUser_nickname(String user_nickname) {
            this.user_nickname = user_nickname;
        }

        public void setUser_photo(String user_photo) {
            this.user_photo = user_photo;
        }

        public void setUid(String uid) {
            this.uid = uid;
        }

        public void setTimeline(String timeline) {
            this.timeline = timeline;
        }

        public void setMoney(String money) {
            this.money = money;
        }

        public void setContent(String content) {
            this.content = content;
        }

        public String getDoctor_nickname() {
            return doctor_nickname;
        }

        public String getDid() {
            return did;
        }

        public String getUser_nickname() {
            return user_nickname;
        }

        public String getUser_photo() {
            return user_photo;
        }

        public String getUid() {
            return uid;
        }

        public String getTimeline() {
            return timeline;
        }

        public String getMoney() {
            return money;
        }

        public String getContent() {
            return content;
        }
    }
}
