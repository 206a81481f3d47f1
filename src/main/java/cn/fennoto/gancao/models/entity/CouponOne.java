/*
 * Carries one DataEntity of twelve String fields with plain getters and setters, all setters
 * listed before all getters. Flags and times are text, and nothing links or checks them, so
 * time_use, time_cancel, is_used and is_del can hold any combination the caller supplies.
 */
package cn.fennoto.gancao.models.entity;

public class CouponOne extends Status {
    /**
     * Null until setData runs; stored and returned as the same reference.
     */
    private DataEntity data;

    public void setData(DataEntity data) {
        this.data = data;
    }

    public DataEntity getData() {
        return data;
    }

    /**
     * Static nested, so it can be built as new CouponOne.DataEntity() with no enclosing CouponOne.
     */
    public static class DataEntity {

        /**
         * coupon_id and id are distinct fields, and nothing here ties one to the other, so code
         * must pick the one it means.
         */
        private String coupon_id;
        private String uid;
        private String orderid;
        /**
         * The time fields are text with no parsing, so ordering such as time_start before time_end
         * is not checked.
         */
        private String time_start;
        private String time_end;
        private String timeline;
        private String time_use;
        private String time_cancel;
        /**
         * is_used and is_del are Strings, not booleans, so test them with the literal on the left
         * of equals(); a null field then gives false rather than a NullPointerException.
         */
        private String is_used;
        private String is_del;
        private String remark;
        private String id;

        public void setCoupon_id(String coupon_id) {
            this.coupon_id = coupon_id;
        }

        public void setUid(String uid) {
            this.uid = uid;
        }

        public void setOrderid(String orderid) {
            this.orderid = orderid;
        }

        public void setTime_start(String time_start) {
            this.time_start = time_start;
        }

        public void setTime_end(String time_end) {
            this.time_end = time_end;
        }

        public void setTimeline(String timeline) {
            this.timeline = timeline;
        }

        public void setTime_use(String time_use) {
            this.time_use = time_use;
        }

        public void setTime_cancel(String time_cancel) {
            this.time_cancel = time_cancel;
        }

        public void setIs_used(String is_used) {
            this.is_used = is_used;
        }

        public void setIs_del(String is_del) {
            this.is_del = is_del;
        }

        public void setRemark(String remark) {
            this.remark = remark;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getCoupon_id() {
            return coupon_id;
        }

        public String getUid() {
            return uid;
        }

        public String getOrderid() {
            return orderid;
        }

        public String getTime_start() {
            return time_start;
        }

        public String getTime_end() {
            return time_end;
        }

        public String getTimeline() {
            return timeline;
        }

        public String getTime_use() {
            return time_use;
        }

        public String getTime_cancel() {
            return time_cancel;
        }

        public String getIs_used() {
            return is_used;
        }

        public String getIs_del() {
            return is_del;
        }

        public String getRemark() {
            return remark;
        }

        public String getId() {
            return id;
        }
    }

}
