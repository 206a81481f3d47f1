/*
 * Declares loadUsermark, which takes no arguments and returns nothing.
 */
package cn.fennoto.gancao.presenter;

public interface UsermarkContract {
    void loadUsermark();
}
