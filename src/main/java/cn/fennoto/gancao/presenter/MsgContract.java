/*
 * Declares a load and a reload of messages, both taking no arguments.
 */
package cn.fennoto.gancao.presenter;

public interface MsgContract {
    void loadMsg();
    void reloadMsg();
}
