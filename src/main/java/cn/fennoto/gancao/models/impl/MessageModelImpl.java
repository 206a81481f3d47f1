/*
 * Implements MessageService through the inherited api proxy, and both calls reply with Message.
 */
package cn.fennoto.gancao.models.impl;

import cn.fennoto.gancao.models.MessageService;
import cn.fennoto.gancao.models.entity.Message;

import retrofit.Callback;

public class MessageModelImpl extends BaseModel implements MessageService {
  @Override
  public void sendMessage(String param1, String param2, String param3,
                          Callback<Message> callback)
  {
   // The three strings go to getUserMessages.
   api.getUserMessages(param1, param2, param3, callback);
  }

  @Override
  public void getMessages(String param1, Callback<Message> callback) {
    // The id goes to setMessageRead.
    api.setMessageRead(param1, callback);
  }
}
