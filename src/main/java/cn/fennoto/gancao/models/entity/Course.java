package cn.fennoto.gancao.models.entity;

import java.io.Serializable;
import java.util.List;

public class Course extends Status {
    private List<DataEntity> data;

    public List<DataEntity> getData() {
        return data;
    }

    /**
     * Serializable because the chosen course is passed on in an Intent.
     */
    public static class DataEntity implements Serializable {
        private String id;
        private String addr;
        private String addr_name;
        private String money;
        private String is_plus;
        private String period;
        private String period_title;
        private String plustime;
        private String remain;
        private String total;
        private String weekday;
        private String weekday_title;
        private String timestart;
        private String timeend;
        private String hospital;

        public String getId() {
            return id;
        }

        public String getAddr() {
            return addr;
        }

        public String getAddr_name() {
            return addr_name;
        }

        public String getMoney() {
            return money;
        }

        public String getIs_plus() {
            return is_plus;
        }

        public String getPeriod() {
            return period;
        }

        public String getPeriod_title() {
            return period_title;
        }

        public String getPlustime() {
            return plustime;
        }

        public String getRemain() {
            return remain;
        }

        public String getTotal() {
            return total;
        }

        public String getWeekday() {
            return weekday;
        }

        public String getWeekday_title() {
            return weekday_title;
        }

        public String getTimestart() {
            return timestart;
        }

        public String getTimeend() {
            return timeend;
        }

        public String getHospital() {
            return hospital;
        }
    }
}
