package cn.fennoto.gancao.models.entity;

import java.util.List;

public class CouponSys extends Status {
    private List<Data> data;

    public List<Data> getData() {
        return data;
    }

    public static class Data {
        private String id;

        public String getId() {
            return id;
        }
    }
}
