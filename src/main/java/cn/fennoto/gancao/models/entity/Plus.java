/*
 * Answer whose Data holds only an orderid string, beside the inherited status and msg.
 */
package cn.fennoto.gancao.models.entity;

public class Plus extends Status {
    private Data data;

    public Data getData() {
        return data;
    }

    public static class Data {
        private String orderid;

        public String getOrderid() {
            return orderid;
        }
    }
}
