/*
 * Contract of four calls on an order's status: load, check with an fbc value, and update or delete
 * with text.
 */
package cn.fennoto.gancao.presenter;

public interface ConsultApi {
    void loadStart(String orderId);

    void checkStatus(String orderId, String fbc);

    void updateStatus(String orderId, String text);

    void deleteStatus(String orderId, String text);
}
