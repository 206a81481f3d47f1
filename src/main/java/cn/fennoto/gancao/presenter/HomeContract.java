/*
 * Declares one home load keyed by a single string id.
 */
package cn.fennoto.gancao.presenter;

public interface HomeContract {
    void loadHome(String id);
}
