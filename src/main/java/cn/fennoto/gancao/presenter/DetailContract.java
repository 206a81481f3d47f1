/*
 * Declares one detail load keyed by a single string id.
 */
package cn.fennoto.gancao.presenter;

public interface DetailContract {
    void loadDetail(String id);
}
