/*
 * Declares a single balance load keyed by one string id.
 */
package cn.fennoto.gancao.presenter;

public interface BalanceContract {
    void loadBalance(String id);
}
