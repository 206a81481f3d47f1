/*
 * Answer describing one user: Data holds seventeen strings read through getters, and setPhoto is
 * the only setter. User and Data both implement Serializable, so the object can go through Java
 * serialization as a whole.
 */
package cn.fennoto.gancao.models.entity;

import java.io.Serializable;

/**
 * Serializable because the logged-in user is put in a Bundle.
 */
public class User extends Status implements Serializable {
    /**
     * Survives Java serialization, but status and msg do not. Status is not Serializable, so on
     * deserialization its no-arg constructor runs and they come back as 0 and null.
     */
    private Data data;

    public Data getData() {
        return data;
    }

    public static class Data implements Serializable {
        private String id;
        private String uname;
        private String nickname;
        private String phone;
        private String email;
        private String chinaid;
        private String photo;
        /**
         * A second photo field; setPhoto changes only photo, never this one.
         */
        private String user_photo;
        private String token;
        private String ease_username;
        private String ease_password;
        private String invite_name;
        private String is_agree;
        private String level;
        /**
         * money and points are Strings, so any arithmetic on them needs parsing first.
         */
        private String money;
        private String points;
        private String pwd_status;

        public String getId() {
            return id;
        }

        public String getUname() {
            return uname;
        }

        public String getNickname() {
            return nickname;
        }

        public String getPhone() {
            return phone;
        }

        public String getEmail() {
            return email;
        }

        public String getChinaid() {
            return chinaid;
        }

        public String getPhoto() {
            return photo;
        }

        /**
         * The only setter in User, so photo is the one field that can be replaced in place; every
         * other field keeps the value it was filled with.
         */
        public void setPhoto(String photo) {
            this.photo = photo;
        }

        public String getUser_photo() {
            return user_photo;
        }

        public String getToken() {
            return token;
        }

        public String getEase_username() {
            return ease_username;
        }

        public String getEase_password() {
            return ease_password;
        }

        public String getInvite_name() {
            return invite_name;
        }

        public String getIs_agree() {
            return is_agree;
        }

        public String getLevel() {
            return level;
        }

        public String getMoney() {
            return money;
        }

        public String getPoints() {
            return points;
        }

        public String getPwd_status() {
            return pwd_status;
        }
    }
}
