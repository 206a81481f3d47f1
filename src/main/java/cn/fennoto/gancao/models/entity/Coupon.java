package cn.fennoto.gancao.models.entity;

import java.io.Serializable;
import java.util.List;

public class Coupon extends Status {
    private List<DataEntity> data;

    public List<DataEntity> getData() {
        return data;
    }

    /**
     * Serializable because the chosen coupon is returned in an Intent.
     */
    public static class DataEntity implements Serializable {
        private String id;
        private String name;
        private String title;
        private String instruction;
        private String money_reduce;
        private String required;
        private String is_used;
        private String is_valid;
        private String time_start;
        private String time_end;

        public String getId() {
            return id;
        }

        public String getName() {
            return name;
        }

        public String getTitle() {
            return title;
        }

        public String getInstruction() {
            return instruction;
        }

        public String getMoney_reduce() {
            return money_reduce;
        }

        public String getRequired() {
            return required;
        }

        public String getIs_used() {
            return is_used;
        }

        public String getIs_valid() {
            return is_valid;
        }

        public String getTime_start() {
            return time_start;
        }

        public String getTime_end() {
            return time_end;
        }
    }
}
