/*
 * Answer whose Data carries did, orderid and money, all as strings, so money needs parsing before
 * any arithmetic.
 */
package cn.fennoto.gancao.models.entity;

public class Trade extends Status {
    private Data data;

    public Data getData() {
        return data;
    }

    public static class Data {
        private String did;
        private String orderid;
        private String money;

        public String getDid() {
            return did;
        }

        public String getOrderid() {
            return orderid;
        }

        public String getMoney() {
            return money;
        }
    }
}
