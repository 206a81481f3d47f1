package cn.fennoto.gancao.models.entity;

public class AliPayQr extends Status {
    private String data;

    public String getData() {
        return data;
    }
}
