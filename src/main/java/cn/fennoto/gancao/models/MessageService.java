/*
 * Declares a call that sends a message to a doctor_id and a call that fetches messages, both
 * yielding Message.
 */
package cn.fennoto.gancao.models;

import cn.fennoto.gancao.models.entity.Message;

import retrofit.Callback;

public interface MessageService {
  void sendMessage(String token,
      String message, String doctor_id,
      Callback<Message> cb);
  void getMessages(String token,
      Callback<Message> cb);
}
