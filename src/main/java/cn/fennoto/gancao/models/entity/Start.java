/*
 * Answer with one Data of pay_orderid, an int is_doctor_locked and doctor_easemob_username.
 */
package cn.fennoto.gancao.models.entity;

public class Start extends Status {
    private Data data;

    public Data getData() {
        return data;
    }

    public static class Data {
        private String pay_orderid;
        /**
         * An int, not a boolean, and it reads as 0 when never assigned.
         */
        private int is_doctor_locked;
        private String doctor_easemob_username;

        public String getPay_orderid() {
            return pay_orderid;
        }

        public int getIs_doctor_locked() {
            return is_doctor_locked;
        }

        public String getDoctor_easemob_username() {
            return doctor_easemob_username;
        }
    }
}
