package cn.fennoto.gancao.models.entity;

/**
 * Common part of every server answer: a numeric status code (1 and 10001 mean success,
 * -99 a token error) and a message for the user.
 */
public class Status {
    private int status;
    private String msg;

    public int getStatus() {
        return status;
    }

    public String getMsg() {
        return msg;
    }
}
