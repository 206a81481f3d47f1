package cn.fennoto.gancao.models.entity;

public class Follow extends Status {
    /**
     * Callers only test it for null (null means not followed), so any JSON value is accepted.
     */
    private Object data;

    public Object getData() {
        return data;
    }
}
