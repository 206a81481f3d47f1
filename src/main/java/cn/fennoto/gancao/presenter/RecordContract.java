/*
 * Declares one record load with four fixed strings and optional extras.
 */
package cn.fennoto.gancao.presenter;

public interface RecordContract {

    void loadRecords(String id, String ip, String host, String port, String ... args);
}
