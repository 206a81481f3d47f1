/*
 * Answer with a list of Data rows of fourteen fields each: thirteen strings and one int flag. The
 * fields are FollowupList's eleven plus content, is_judge and judge_value_star. The types are
 * still separate, and flag differs: an int here, a String there.
 */
package cn.fennoto.gancao.models.entity;

import java.util.List;

public class Question extends Status {
    private List<Data> data;

    public List<Data> getData() {
        return data;
    }

    public static class Data {
        private String id;
        private String did;
        private String orderid;
        /**
         * Defaults to 0 when never assigned, so 0 cannot be told apart from a missing value.
         */
        private int flag;
        private String content;
        private String is_online;
        private String is_judge;
        /**
         * Held as a String, so a star count must be parsed before it is used as a number.
         */
        private String judge_value_star;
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

        public int getFlag() {
            return flag;
        }

        public String getContent() {
            return content;
        }

        public String getIs_online() {
            return is_online;
        }

        public String getIs_judge() {
            return is_judge;
        }

        public String getJudge_value_star() {
            return judge_value_star;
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
