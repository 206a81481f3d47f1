/*
 * Models a result whose payload is a list of Data records. Add extends Status and adds only the
 * data list. Each Data is a mutable holder whose fields are read and written through plain getters
 * and setters. No method computes, converts or checks anything, so every value comes out exactly
 * as the code that filled it put it in, including null strings and zero numbers.
 */
package cn.fennoto.gancao.models.entity;

import java.util.List;

public class Add extends Status {
    /**
     * Kept as the exact list reference passed to setData, so later changes to that list show
     * through getData; it is null until setData runs.
     */
    private List<Data> data;

    public void setData(List<Data> data) {
        this.data = data;
    }

    public List<Data> getData() {
        return data;
    }

    /**
     * Static nested class, so a record can be built on its own with new Add.Data(), without an
     * enclosing Add.
     */
    public static class Data {

        /**
         * The numeric fields here are int, so any that is never set reads 0 rather than null, and
         * a reader cannot tell an absent value from a real zero; the String fields read null when
         * unset.
         */
        private int id;
        private String did;
        private int place_id;
        private int plustime;
        private int total;
        private int remain;
        private int used;
        private int timeline;
        /**
         * money is a whole int with no unit or scale stated in this class, so a fractional amount
         * cannot be held in it.
         */
        private int money;
        /**
         * timestart and timeend are plain text with no parsing, so nothing here checks that
         * timestart comes before timeend.
         */
        private String timestart;
        private String timeend;
        private String doctor_photo;
        private String doctor_nickname;
        private String weekday;
        private String add_date;

        /**
         * The accessors for plus_addr_name, pay_orderid, status_payasstatus and place_addr sit
         * next to their fields instead of with the other accessors; declaration order has no
         * effect in Java, and they work the same way.
         */
        public String getPlus_addr_name() {
            return plus_addr_name;
        }

        public void setPlus_addr_name(String plus_addr_name) {
            this.plus_addr_name = plus_addr_name;
        }

        private String plus_addr_name;

        private String pay_orderid;

        public String getPay_orderid() {
            return pay_orderid;
        }

        public void setPay_orderid(String pay_orderid) {
            this.pay_orderid = pay_orderid;
        }

        public String getStatus_payasstatus() {
            return status_payasstatus;
        }

        public void setStatus_payasstatus(String status_payasstatus) {
            this.status_payasstatus = status_payasstatus;
        }

        private String status_payasstatus;

        public String getPlace_addr() {
            return place_addr;
        }

        public void setPlace_addr(String place_addr) {
            this.place_addr = place_addr;
        }

        private String place_addr;

        public void setId(int id) {
            this.id = id;
        }

        public void setDid(String did) {
            this.did = did;
        }

        public void setPlace_id(int place_id) {
            this.place_id = place_id;
        }

        public void setPlustime(int plustime) {
            this.plustime = plustime;
        }

        public void setTotal(int total) {
            this.total = total;
        }

        public void setRemain(int remain) {
            this.remain = remain;
        }

        public void setUsed(int used) {
            this.used = used;
        }

        public void setTimeline(int timeline) {
            this.timeline = timeline;
        }

        public void setMoney(int money) {
            this.money = money;
        }

        public void setTimestart(String timestart) {
            this.timestart = timestart;
        }

        public void setTimeend(String timeend) {
            this.timeend = timeend;
        }

        public void setDoctor_photo(String doctor_photo) {
            this.doctor_photo = doctor_photo;
        }

        public void setDoctor_nickname(String doctor_nickname) {
            this.doctor_nickname = doctor_nickname;
        }

        public void setWeekday(String weekday) {
            this.weekday = weekday;
        }

        public int getId() {
            return id;
        }

        public String getDid() {
            return did;
        }

        public int getPlace_id() {
            return place_id;
        }

        public int getPlustime() {
            return plustime;
        }

        public int getTotal() {
            return total;
        }

        public int getRemain() {
            return remain;
        }

        public int getUsed() {
            return used;
        }

        public int getTimeline() {
            return timeline;
        }

        public int getMoney() {
            return money;
        }

        public String getTimestart() {
            return timestart;
        }

        public String getTimeend() {
            return timeend;
        }

        public String getDoctor_photo() {
            return doctor_photo;
        }

        public String getDoctor_nickname() {
            return doctor_nickname;
        }

        public String getWeekday() {
            return weekday;
        }

        public String getAdd_date() {
            return add_date;
        }
    }
}
