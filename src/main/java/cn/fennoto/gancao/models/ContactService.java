package cn.fennoto.gancao.models;

import cn.fennoto.gancao.models.entity.Contact;
import cn.fennoto.gancao.models.entity.ContactOne;
import cn.fennoto.gancao.models.entity.UserContact;

import retrofit.Callback;

public interface ContactService {
  /**
   * Differs from submitContactDetails in birthday1 and in having no entryId.
   */
  void submitContact(String token, String name, String sex,
      String birthday1, String weight, String bloodGroup, String state, String city,
      Callback<Contact> cb);
  /**
   * message, id and type are all Strings; keep their order.
   */
  void updateContact(String token, String message,
      String id,String type, Callback<ContactOne> cb);
  /**
   * This is submitContact with entryId last; the other argument positions are the same.
   */
  void submitContactDetails(String token, String name, String sex,
      String birthday, String weight, String bloodGroup, String state, String city, String entryId,
      Callback<Contact> cb);
    void getContactOne(String token,
      Callback<ContactOne> cb);
  void getUserContactList(String token,String message,
      Callback<UserContact> cb);
  /**
   * type, message and version follow token, all as Strings.
   */
  void getUserContact(String token,String type,
      String message,String version,
      Callback<UserContact> cb);
}
