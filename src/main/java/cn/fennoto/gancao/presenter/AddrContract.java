/*
 * Declares four address operations on strings; fetchAddrList also accepts any number of strings
 * after its four fixed ones.
 */
package cn.fennoto.gancao.presenter;

public interface AddrContract {
    void loadAddr(String id);
    void fetchAddrDetail(String name, String phone, String addr, String addrIds, String isDefault);
    void saveAddr(String id, String name, String phone, String addr, String addrIds, String isDefault);
    void fetchAddrList(String limit, String page, String orderBy, String direction, String... args);
}
