/*
 * Adds only a private, empty payload type to Status, with no accessors.
 */
package cn.fennoto.gancao.models.entity;

/**
 * 改用户密码
 */

public class PwdStatus extends Status {
    private Data data;
    private class Data {
    }
}
