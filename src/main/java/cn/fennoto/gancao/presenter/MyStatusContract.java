/*
 * Declares one status load keyed by a single string id.
 */
package cn.fennoto.gancao.presenter;

public interface MyStatusContract {
    void loadMyStatus(String id);
}
