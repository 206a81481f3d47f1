/*
 * Answer carrying a single string in data, next to the inherited status and msg.
 */
package cn.fennoto.gancao.models.entity;

public class Upload extends Status {
    private String data;

    public String getData() {
        return data;
    }
}
