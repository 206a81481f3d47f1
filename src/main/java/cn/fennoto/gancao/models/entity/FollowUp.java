/*
 * Answer with one Data object of orderid, an int flag and doctor_easename, beside the inherited
 * status and msg.
 */
package cn.fennoto.gancao.models.entity;

public class FollowUp extends Status {
    private Data data;

    public Data getData() {
        return data;
    }

    public static class Data {
        private String orderid;
        /**
         * An int here, while FollowupList keeps flag as a String.
         */
        private int flag;
        private String doctor_easename;

        public String getOrderid() {
            return orderid;
        }

        public int getFlag() {
            return flag;
        }

        public String getDoctor_easename() {
            return doctor_easename;
        }
    }
}
