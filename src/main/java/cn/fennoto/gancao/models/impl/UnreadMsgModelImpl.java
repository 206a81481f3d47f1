/*
 * Implements UnreadMsgService: the id goes to getUserUnreadMsg, and the UnreadMsg reply reaches
 * the callback.
 */
package cn.fennoto.gancao.models.impl;

import cn.fennoto.gancao.models.UnreadMsgService;
import cn.fennoto.gancao.models.entity.UnreadMsg;

import retrofit.Callback;

public class UnreadMsgModelImpl extends BaseModel implements
    UnreadMsgService
{
  @Override
  public void getUnreadMsg(String param1, Callback<UnreadMsg> callback) {
    api.getUserUnreadMsg(param1, callback);
  }
}
