/*
 * Declares one status load keyed by contact, user, token and payType.
 */
package cn.fennoto.gancao.presenter;

public interface StatusContract2 {
    void loadStatus(String contactId, String userId, String token, String payType);
}
