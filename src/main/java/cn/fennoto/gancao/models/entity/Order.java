/*
 * Answer holding one Data of orderid, orderid_alipay, money and user_money. setData and the
 * setters on Data let code build and replace an order, not only read it.
 */
package cn.fennoto.gancao.models.entity;

public class Order extends Status {
    private Data data;

    public Data getData() {
        return data;
    }

    /**
     * Replaces data outright; the new Data may belong to a different Order instance than this one.
     */
    public void setData(Data data) {
        this.data = data;
    }

    /**
     * Not static: a caller builds one with new Order().new Data().
     */
    public class Data {
        private String orderid;
        private String orderid_alipay;
        private String money;
        private String user_money;

        public String getOrderid() {
            return orderid;
        }

        public void setOrderid(String orderid) {
            this.orderid = orderid;
        }

        public String getOrderid_alipay() {
            return orderid_alipay;
        }

        public String getMoney() {
            return money;
        }

        public void setMoney(String money) {
            this.money = money;
        }

        public String getUser_money() {
            return user_money;
        }
    }
}
