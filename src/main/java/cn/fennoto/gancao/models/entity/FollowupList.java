/*
 * Answer with a list of Data rows, each eleven string fields read only through getters. Nothing in
 * the code assigns them, so any field left unfilled stays null.
 */
package cn.fennoto.gancao.models.entity;

import java.util.List;

public class FollowupList extends Status {
    private List<Data> data;

    public List<Data> getData() {
        return data;
    }

    public static class Data {
        private String id;
        private String did;
        private String orderid;
        /**
         * Kept as a String, unlike the int flag of FollowUp and Question, so any test of it
         * compares text rather than numbers.
         */
        private String flag;
        /**
         * A String too, not a boolean, so checking it means comparing its text.
         */
        private String is_online;
        private String timeline;
        private String timeleft;
        private String timeunit;
        private String doctor_photo;
        private String doctor_nickname;
        private String doctor_easename;

        public String getId() {
            return id;
        }

        public String getDid() {
            return did;
        }

        public String getOrderid() {
            return orderid;
        }

        public String getFlag() {
            return flag;
        }

        public String getIs_online() {
            return is_online;
        }

        public String getTimeline() {
            return timeline;
        }

        public String getTimeleft() {
            return timeleft;
        }

        public String getTimeunit() {
            return timeunit;
        }

        public String getDoctor_photo() {
            return doctor_photo;
        }

        public String getDoctor_nickname() {
            return doctor_nickname;
        }

        public String getDoctor_easename() {
            return doctor_easename;
        }
    }
}
