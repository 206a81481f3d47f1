/*
 * Answer whose Data holds one string, user_new_msg, beside the inherited status and msg.
 */
package cn.fennoto.gancao.models.entity;

public class UnreadMsg extends Status {
    private Data data;

    public Data getData() {
        return data;
    }

    public static class Data {
        private String user_new_msg;

        public String getUser_new_msg() {
            return user_new_msg;
        }
    }
}
