package cn.fennoto.gancao.models.entity;

public class Auth extends Status {
    /**
     * Callers only test it for null, so any JSON value is accepted.
     */
    private Object data;

    public Object getData() {
        return data;
    }
}
