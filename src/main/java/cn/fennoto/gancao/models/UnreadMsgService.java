/*
 * Declares one token-keyed call that fetches the unread message count into a Callback.
 */
package cn.fennoto.gancao.models;

import cn.fennoto.gancao.models.entity.UnreadMsg;

import retrofit.Callback;

/**消息中心的个数
 */
public interface UnreadMsgService {
    void getUnreadMsg(String token,Callback<UnreadMsg> cb);

}
