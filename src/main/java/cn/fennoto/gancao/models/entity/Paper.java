/*
 * Answer with two top-level strings, data and title, instead of a nested Data object.
 */
package cn.fennoto.gancao.models.entity;

public class Paper extends Status {
    private String data;
    private String title;

    public String getData() {
        return data;
    }

    public String getTitle() {
        return title;
    }
}
