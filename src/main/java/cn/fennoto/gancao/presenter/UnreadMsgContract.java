/*
 * Declares one unread message load keyed by a single string id.
 */
package cn.fennoto.gancao.presenter;

public interface UnreadMsgContract {
  void loadUnreadMsg(String id);
}
