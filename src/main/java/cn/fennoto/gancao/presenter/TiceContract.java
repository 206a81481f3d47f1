/*
 * Declares loadTice, which takes no arguments and returns nothing.
 */
package cn.fennoto.gancao.presenter;

public interface TiceContract {
    void loadTice();
}
