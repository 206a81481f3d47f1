/*
 * Answer whose data is one plain string, beside the inherited status and msg.
 */
package cn.fennoto.gancao.models.entity;

public class Msg extends Status {
    private String data;

    public String getData() {
        return data;
    }
}
