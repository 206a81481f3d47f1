/*
 * Declares setting and checking a password, each with an id and ip.
 */
package cn.fennoto.gancao.presenter;

public interface PasswordContract {
    void setPassword(String id, String ip);
    void checkPassword(String id, String ip);
}
