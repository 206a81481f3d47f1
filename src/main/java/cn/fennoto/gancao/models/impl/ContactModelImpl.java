/*
 * Relays each ContactService call to one method of the inherited api proxy, arguments unchanged
 * and in order. Each reply is typed by the service's entity: Contact, UserContact or ContactOne.
 * Create and edit take eight and nine strings; the other calls list, delete, fetch, or edit a
 * recipel patient.
 */
package cn.fennoto.gancao.models.impl;

import cn.fennoto.gancao.models.ContactService;
import cn.fennoto.gancao.models.entity.Contact;
import cn.fennoto.gancao.models.entity.ContactOne;
import cn.fennoto.gancao.models.entity.UserContact;

import retrofit.Callback;

// Description: implement contact updating API and getting API...
public class ContactModelImpl extends BaseModel implements ContactService {
  @Override
  public void submitContact(String param1, String param2, String param3, String param4, String param5, String param6, String param7, String param8, Callback<Contact> callback) {
    // Eight positional strings of one type go out, so the compiler cannot catch a swapped pair.
    api.createUserContact(param1, param2, param3, param4, param5, param6, param7, param8, callback);
  }

  @Override
  public void submitContactDetails(String param1, String param2, String param3, String param4, String param5, String param6, String param7, String param8, String param9, Callback<Contact> callback) {
    // Nine strings, one more than the create call, go to editUserContact.
    api.editUserContact(param1, param2, param3, param4, param5, param6, param7, param8, param9, callback);
  }

  @Override
  public void getUserContact(String param1, String param2, String param3, String param4, Callback<UserContact> callback) {
    api.getUserContactList(param1, param2, param3, param4, callback);
  }

  @Override
  public void getUserContactList(String param1, String param2, Callback<UserContact> callback) {
    // Two strings go to api.deleteUserContact, and the reply is read as a UserContact.
    api.deleteUserContact(param1, param2, callback);
  }

  @Override
  public void getContactOne(String param1, Callback<ContactOne> callback) {
    // The one id goes to getCreatedContact.
    api.getCreatedContact(param1, callback);
  }

  @Override
  public void updateContact(String param1, String param2, String param3, String param4, Callback<ContactOne> callback) {
    // Four strings pass to editRecipelPatient in order; the reply is read as a ContactOne.
    api.editRecipelPatient(param1, param2, param3, param4, callback);
  }
}
