/*
 * Holds a single String value, null until set, with a getter and setter.
 */
package cn.fennoto.gancao.models.entity;

public class Infos {
    String infos;

    public String getInfos() {
        return infos;
    }

    public void setInfos(String infos) {
        this.infos = infos;
    }
}
