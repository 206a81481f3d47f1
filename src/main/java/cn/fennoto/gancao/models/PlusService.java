/*
 * Declares a token-keyed Plus fetch and submit, and a getAdd call filtered by message_data and
 * message_status.
 */
package cn.fennoto.gancao.models;

import cn.fennoto.gancao.models.entity.Add;
import cn.fennoto.gancao.models.entity.Plus;

import retrofit.Callback;

public interface PlusService {
  void getPlus(String token, Callback<Plus> cb);
    void getAdd(String token,String message_data, String message_status,
                             Callback<Add> cb);
    /**
     * submitPlus takes five strings after the token and yields Plus, the same type as getPlus.
     */
    void submitPlus(String token,String message, String message_status,String comment_id,
                                                    String information, Callback<Plus> cb);
}
