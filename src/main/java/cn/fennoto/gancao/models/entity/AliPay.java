package cn.fennoto.gancao.models.entity;

public class AliPay extends Status {
    private Data data;

    public Data getData() {
        return data;
    }

    public static class Data {
        private String partner;
        private String seller_id;
        private String partnerprivkey;
        private String notify_url;

        public String getPartner() {
            return partner;
        }

        public String getSeller_id() {
            return seller_id;
        }

        public String getPartnerprivkey() {
            return partnerprivkey;
        }

        public String getNotify_url() {
            return notify_url;
        }
    }
}
