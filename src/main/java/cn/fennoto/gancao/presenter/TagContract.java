/*
 * Declares one tag load that takes no arguments and returns nothing.
 */
package cn.fennoto.gancao.presenter;

public interface TagContract {
    void loadTag();
}
