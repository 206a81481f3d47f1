/*
 * Declares six contact operations. fetchContact and addContact share the same eight leading
 * strings and a ContactPresenter.ContactListener, with addContact adding contactId before the
 * listener. fetchContactOne and updateContact report through ContactOneListener.
 */
package cn.fennoto.gancao.presenter;

import cn.fennoto.gancao.presenter.impl.ContactPresenter;

public interface AddPatientInfoPresenter {
    void fetchContact(String uid, String name, String sex, String age, String phone,
                      String chinaId, String addr, String addrIds, ContactPresenter.ContactListener l);

    void addContact(String uid, String name, String sex, String age, String phone,
                    String chinaId, String addr, String addrIds, String contactId,
                    ContactPresenter.ContactListener l);

    void fetchContactOne(String id, ContactPresenter.ContactOneListener l);

    void fetchUserContact(String id,String currentPage);

    void updateContact(String contactId,String id, String callbackDegree, String callbackContent,ContactPresenter.ContactOneListener l);

    /**
     * orderType is varargs, so callers may leave it out or pass several values.
     */
    void fetchContactList(String currentPage,String pageSize,String searchText, String orderField,String ... orderType);
}
