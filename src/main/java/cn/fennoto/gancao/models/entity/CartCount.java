package cn.fennoto.gancao.models.entity;

public class CartCount extends Status {
    private Data data;

    public Data getData() {
        return data;
    }

    public static class Data {
        private int count;

        public int getCount() {
            return count;
        }
    }
}
