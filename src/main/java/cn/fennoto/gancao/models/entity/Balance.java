package cn.fennoto.gancao.models.entity;

public class Balance extends Status {
    private Data data;

    public Data getData() {
        return data;
    }

    public static class Data {
        private String user_money;

        public String getUser_money() {
            return user_money;
        }
    }
}
