/*
 * Models one page of order records: page and pagecount sit beside the list of DataEntity orders,
 * on top of what MallOrder inherits from Status. Each DataEntity holds an order's header values
 * and keeps its line items as CartList.DataEntity objects in orders. Money amounts, counts and
 * timestamps are all Strings, so any sum or comparison has to parse them first.
 */
package cn.fennoto.gancao.models.entity;

import java.io.Serializable;
import java.util.List;

public class MallOrder extends Status {

    /**
     * page and pagecount are ints that read 0 when never set, so a check such as page < pagecount
     * on an unset instance evaluates 0 < 0 and is false.
     */
    private int page;
    private int pagecount;
    /**
     * Null until setData; the list passed in is kept as is, not copied.
     */
    private List<DataEntity> data;

    public void setPage(int page) {
        this.page = page;
    }

    public void setPagecount(int pagecount) {
        this.pagecount = pagecount;
    }

    public void setData(List<DataEntity> data) {
        this.data = data;
    }

    public int getPage() {
        return page;
    }

    public int getPagecount() {
        return pagecount;
    }

    public List<DataEntity> getData() {
        return data;
    }

    /**
     * One order; it is Serializable, so it can go through Java serialization as a whole, and every
     * field starts null.
     */
    public static class DataEntity implements Serializable {

        private String id;
        private String uid;
        private String buyer_nick;
        private String buyer_message;
        /**
         * created, time_pay, modified and end_time are raw Strings that are never parsed here, so
         * their format is whatever the setter received.
         */
        private String created;
        private String time_pay;
        private String modified;
        private String end_time;

        /**
         * The _str fields are stored apart from status_order and logistics_company; nothing here
         * derives one from the other, so each has to be set on its own.
         */
        private String status_order_str;
        private String logistics_company_str;

        public String getLogistics_company_str() {
            return logistics_company_str;
        }

        public void setLogistics_company_str(String logistics_company_str) {
            this.logistics_company_str = logistics_company_str;
        }


        private String status_order;
        private String orderid;            // 订单编号
        /**
         * total_fee, total_discount_fee, payment and post_fee are Strings; arithmetic needs new
         * BigDecimal(...) on each, which throws on null or non-numeric text, e.g. "100.00" minus
         * "5.00" gives 95.00 only after both are parsed.
         */
        private String total_fee;
        private String total_discount_fee; // 折扣
        private String payment;
        private String post_fee;            // 邮费
        /**
         * has_post_fee is stored separately from post_fee, and nothing here keeps the two
         * consistent.
         */
        private String has_post_fee;
        /**
         * total_num is a String, so parse it before adding or comparing; compared as text,
         * "10".compareTo("9") is negative.
         */
        private String total_num;        // 商品总个数
        private String receiver_name;
        private String receiver_addr;
        private String receiver_phone;
        private String logistics_company;
        private String nu;
        private String pay_type;
        private String notes;
        /**
         * is_del is a String, not a boolean, so a test has to compare its text.
         */
        private String is_del;

        /**
         * Line items reuse the CartList.DataEntity type; the list is null until setOrders is
         * called, and getOrders returns that same list.
         */
        private List<CartList.DataEntity> orders;

        public void setId(String id) {
            this.id = id;
        }

        public void setUid(String uid) {
            this.uid = uid;
        }

        public void setBuyer_nick(String buyer_nick) {
            this.buyer_nick = buyer_nick;
        }

        public void setBuyer_message(String buyer_message) {
            this.buyer_message = buyer_message;
        }

        public void setCreated(String created) {
            this.created = created;
        }

        public void setTime_pay(String time_pay) {
            this.time_pay = time_pay;
        }

        public void setModified(String modified) {
            this.modified = modified;
        }

        public void setEnd_time(String end_time) {
            this.end_time = end_time;
        }

        public void setStatus_order(String status_order) {
            this.status_order = status_order;
        }

        public void setOrderid(String orderid) {
            this.orderid = orderid;
        }

        public void setTotal_fee(String total_fee) {
            this.total_fee = total_fee;
        }

        public void setTotal_discount_fee(String total_discount_fee) {
            this.total_discount_fee = total_discount_fee;
        }

        public void setPayment(String payment) {
            this.payment = payment;
        }

        public void setPost_fee(String post_fee) {
            this.post_fee = post_fee;
        }

        public void setHas_post_fee(String has_post_fee) {
            this.has_post_fee = has_post_fee;
        }

        public void setTotal_num(String total_num) {
            this.total_num = total_num;
        }

        public void setReceiver_name(String receiver_name) {
            this.receiver_name = receiver_name;
        }

        public void setReceiver_addr(String receiver_addr) {
            this.receiver_addr = receiver_addr;
        }

        public void setReceiver_phone(String receiver_phone) {
            this.receiver_phone = receiver_phone;
        }

        public void setLogistics_company(String logistics_company) {
            this.logistics_company = logistics_company;
        }

        public void setNu(String nu) {
            this.nu = nu;
        }

        public void setPay_type(String pay_type) {
            this.pay_type = pay_type;
        }

        public void setNotes(String notes) {
            this.notes = notes;
        }

        public void setIs_del(String is_del) {
            this.is_del = is_del;
        }

        public void setStatus_order_str(String status_order_str) {
            this.status_order_str = status_order_str;
        }

        public void setOrders(List<CartList.DataEntity> orders) {
            this.orders = orders;
        }

        public String getId() {
            return id;
        }

        public String getUid() {
            return uid;
        }

        public String getBuyer_nick() {
            return buyer_nick;
        }

        public String getBuyer_message() {
            return buyer_message;
        }

        public String getCreated() {
            return created;
        }

        public String getTime_pay() {
            return time_pay;
        }

        public String getModified() {
            return modified;
        }

        public String getEnd_time() {
            return end_time;
        }

        public String getStatus_order() {
            return status_order;
        }

        public String getOrderid() {
            return orderid;
        }

        public String getTotal_fee() {
            return total_fee;
        }

        public String getTotal_discount_fee() {
            return total_discount_fee;
        }

        public String getPayment() {
            return payment;
        }

        public String getPost_fee() {
            return post_fee;
        }

        public String getHas_post_fee() {
            return has_post_fee;
        }

        public String getTotal_num() {
            return total_num;
        }

        public String getReceiver_name() {
            return receiver_name;
        }

        public String getReceiver_addr() {
            return receiver_addr;
        }

        public String getReceiver_phone() {
            return receiver_phone;
        }

        public String getLogistics_company() {
            return logistics_company;
        }

        public String getNu() {
            return nu;
        }

        public String getPay_type() {
            return pay_type;
        }

        public String getNotes() {
            return notes;
        }

        public String getIs_del() {
            return is_del;
        }

        public String getStatus_order_str() {
            return status_order_str;
        }

        public List<CartList.DataEntity> getOrders() {
            return orders;
        }

    }
}
