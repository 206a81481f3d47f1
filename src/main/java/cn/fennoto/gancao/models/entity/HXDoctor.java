/*
 * Answer carrying one Data object with a nickname string and a photo string, beside the inherited
 * status and msg.
 */
package cn.fennoto.gancao.models.entity;

public class HXDoctor extends Status {
    private Data data;

    public Data getData() {
        return data;
    }

    public static class Data {
        private String nickname;
        private String photo;

        public String getNickname() {
            return nickname;
        }

        public String getPhoto() {
            return photo;
        }
    }
}
