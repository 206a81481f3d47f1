/*
 * Answer holding one string in data, alongside the status and msg from Status.
 */
package cn.fennoto.gancao.models.entity;

public class WxPayQr extends Status {
    private String data;

    public String getData() {
        return data;
    }
}
