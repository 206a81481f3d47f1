package cn.fennoto.gancao.presenter;

import cn.fennoto.gancao.presenter.impl.ContactPresenter;

public interface AddPatientInfoPresenter {
    void fetchContact(String name, String phone, String sex, String age, String region,
                      String hospitalLevel, String date, String hospital, String remark, ContactPresenter.ContactListener l);

    void addContact(String contactId, String patientName, String cardIdNo, String age,
                    String profession,String diagnosisTime, String cureLevelId,String cureContent,
                    ContactPresenter.ContactListener l);

    void fetchContactOne(String id, ContactPresenter.ContactOneListener l);

    void fetchUserContact(String id,String currentPage);

    void updateContact(String contactId,String id, String callbackDegree, String callbackContent,ContactPresenter.ContactOneListener l);

    /**
     * orderType is varargs, so it may be empty.
     */
    void fetchContactList(String currentPage,String pageSize,String searchText, String orderField,String ... orderType);
}
