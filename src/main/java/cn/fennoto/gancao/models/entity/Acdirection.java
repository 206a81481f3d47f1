package cn.fennoto.gancao.models.entity;

public class Acdirection extends Status {
    private Data data;

    public Data getData() {
        return data;
    }

    public static class Data {
        private String doctor_easename;
        private String is_online;
        private String orderid;

        public String getDoctor_easename() {
            return doctor_easename;
        }

        public String getIs_online() {
            return is_online;
        }

        public String getOrderid() {
            return orderid;
        }
    }
}
