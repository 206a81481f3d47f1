package cn.fennoto.gancao.models.entity;

public class Tice extends Status {

    /**
     * Only named as a field type (InterrogationFragment); no member of it is read yet.
     */
    public static class Data {
    }
}
