/*
 * Implements MsgService with two calls that take no arguments, and each replies with Msg through
 * the callback.
 */
package cn.fennoto.gancao.models.impl;

import cn.fennoto.gancao.models.MsgService;
import cn.fennoto.gancao.models.entity.Msg;

import retrofit.Callback;

// Description: implementation for the Msg APIs.
public class MsgModelImpl extends BaseModel implements
    MsgService
{
  @Override
  public void getMsgList(Callback<Msg> callback) {
    // Goes to setAllMessagesRead.
    api.setAllMessagesRead(callback);
  }

  @Override
  public void clearMsg(Callback<Msg> callback) {
    api.deleteAllReadMessages(callback);
  }
}
