/*
 * Carries one DataEntity of five String fields, four money amounts plus ucid, behind plain getters
 * and setters. The amounts stay text, so any sum or comparison among money, money_coupon,
 * money_deduction and money_doctor needs parsing by the caller first.
 */
package cn.fennoto.gancao.models.entity;

public class CouponCancel extends Status {
    /**
     * Null until setData runs, and the reference is kept as given.
     */
    private DataEntity data;

    public void setData(DataEntity data) {
        this.data = data;
    }

    public DataEntity getData() {
        return data;
    }

    /**
     * Static nested, so new CouponCancel.DataEntity() works without an enclosing instance.
     */
    public static class DataEntity {

        private String money;
        private String money_coupon;
        private String money_deduction;
        private String money_doctor;
        private String ucid;

        public String getMoney() {
            return money;
        }

        public void setMoney(String money) {
            this.money = money;
        }

        public String getMoney_coupon() {
            return money_coupon;
        }

        public void setMoney_coupon(String money_coupon) {
            this.money_coupon = money_coupon;
        }

        public String getMoney_deduction() {
            return money_deduction;
        }

        public void setMoney_deduction(String money_deduction) {
            this.money_deduction = money_deduction;
        }

        public String getMoney_doctor() {
            return money_doctor;
        }

        public void setMoney_doctor(String money_doctor) {
            this.money_doctor = money_doctor;
        }

        public String getUcid() {
            return ucid;
        }

        public void setUcid(String ucid) {
            this.ucid = ucid;
        }
    }
}
