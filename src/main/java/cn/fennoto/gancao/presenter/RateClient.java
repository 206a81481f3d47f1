/*
 * Declares loading a rate by task id and submitting one rating.
 */
package cn.fennoto.gancao.presenter;

public interface RateClient {

    void loadRate(String taskId);

    void submitRate(String orderId, String chatType, String value, String tagsId);
}
