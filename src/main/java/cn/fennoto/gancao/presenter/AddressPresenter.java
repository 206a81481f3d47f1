/*
 * Declares three order operations, each taking only strings and returning nothing to the caller.
 */
package cn.fennoto.gancao.presenter;

public interface AddressPresenter {
    void queryOrder(String uid, String orderId);
    void fetchOrder(String uid, String doctorId, String timeLen, String inquiryType);
    void createOrder(String orderId, String content, String photo, String contactId, String realname, String age, String gender);
}
