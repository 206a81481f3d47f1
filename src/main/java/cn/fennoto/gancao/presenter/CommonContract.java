/*
 * Declares seven item operations on strings; fetchItems alone accepts trailing strings after its
 * three fixed arguments.
 */
package cn.fennoto.gancao.presenter;

public interface CommonContract {
    void loadOne(String id);
    void fetchItems(String id, String ip, String host, String... args);
    void saveItem(String id, String ip);
    void deleteItem(String id, String ip);
    void updateItem(String id, String ip);
    void loadAll();
    void searchItems(String id, String ip, String source);
}
