/*
 * Holds a payment result under a status envelope: Pay extends Status and adds one Data payload
 * whose fields are stored and returned unchanged by plain accessors. Data has twelve String fields
 * and one int. Unset Strings therefore read as null, while the int reads as 0.
 */
package cn.fennoto.gancao.models.entity;

/**
 * 支付
 */

public class Pay extends Status {
    /**
     * Compile-time constant: code that uses Pay.ADDRESS gets the value copied in when it compiles,
     * so changing it means recompiling those callers.
     */
    public static final String ADDRESS = "FORBIDDEN";
    /**
     * Null until setData runs; getData returns the same instance.
     */
    private Data data;

    public void setData(Data data) {
        this.data = data;
    }

    public Data getData() {
        return data;
    }

    /**
     * Static nested, so it is usable without a Pay instance.
     */
    public static class Data {
        private String decoction;
        private String doctor_easename;
        /**
         * The only primitive field: it reads 0 when never set, so a caller cannot tell an explicit
         * 0 from an absent value.
         */
        private int is_doctor_locked;
        private String uid;
        private String money;
        private String orderid;
        private String time_pay;
        private String status_pay;
        private String pay_on;
        private String id;
        private String did;
        /**
         * fail_msg is kept apart from status_pay and nothing here ties the two together, so a
         * caller checking the outcome must read status_pay itself.
         */
        private String fail_msg;
        private String easemob_username;

        public String getDecoction() {
            return decoction;
        }

        public void setDecoction(String decoction) {
            this.decoction = decoction;
        }

        public String getDoctor_easename() {
            return doctor_easename;
        }

        public void setDoctor_easename(String doctor_easename) {
            this.doctor_easename = doctor_easename;
        }

        public int getIs_doctor_locked() {
            return is_doctor_locked;
        }

        public void setIs_doctor_locked(int is_doctor_locked) {
            this.is_doctor_locked = is_doctor_locked;
        }

        public String getEasemob_username() {
            return easemob_username;
        }

        public void setEasemob_username(String easemob_username) {
            this.easemob_username = easemob_username;
        }

        public void setUid(String uid) {
            this.uid = uid;
        }

        public void setMoney(String money) {
            this.money = money;
        }

        public void setOrderid(String orderid) {
            this.orderid = orderid;
        }

        public void setTime_pay(String time_pay) {
            this.time_pay = time_pay;
        }

        public void setStatus_pay(String status_pay) {
            this.status_pay = status_pay;
        }

        public void setPay_on(String pay_on) {
            this.pay_on = pay_on;
        }

        public void setId(String id) {
            this.id = id;
        }

        public void setDid(String did) {
            this.did = did;
        }

        public void setFail_msg(String fail_msg) {
            this.fail_msg = fail_msg;
        }

        public String getUid() {
            return uid;
        }

        public String getMoney() {
            return money;
        }

        public String getOrderid() {
            return orderid;
        }

        public String getTime_pay() {
            return time_pay;
        }

        public String getStatus_pay() {
            return status_pay;
        }

        public String getPay_on() {
            return pay_on;
        }

        public String getId() {
            return id;
        }

        public String getDid() {
            return did;
        }

        public String getFail_msg() {
            return fail_msg;
        }
    }
}
