/*
 * Declares list and clear calls that take only a Callback and no token.
 */
package cn.fennoto.gancao.models;

import cn.fennoto.gancao.models.entity.Msg;

import retrofit.Callback;

/**消息中心接口
 */
public interface MsgService {
	void getMsgList(Callback<Msg> msgCallback);
	void clearMsg(Callback<Msg> msgCallback);
}
