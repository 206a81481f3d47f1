package cn.fennoto.gancao.models.entity;

public class ContactOne extends Status {
    private Data data;

    public Data getData() {
        return data;
    }

    public static class Data {
        private String id;
        private String gender;

        public String getId() {
            return id;
        }

        public String getGender() {
            return gender;
        }
    }
}
