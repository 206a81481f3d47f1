package cn.fennoto.gancao.models.entity;

public class Contact extends Status {
    private Data data;

    public Data getData() {
        return data;
    }

    public static class Data {
        private String id;

        public String getId() {
            return id;
        }
    }
}
