/*
 * Declares one operation taking nine positional strings, which must be passed in order.
 */
package cn.fennoto.gancao.presenter;

public interface AddRecordContract {
    void addRecord(String id, String ip, String host, String port, String proxy, String body, String idno, String cost, String pid);
}
