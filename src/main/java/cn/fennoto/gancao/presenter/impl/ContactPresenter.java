/*
 * Presenter for patient contact data on a PayView. The list requests, fetchContactList and
 * fetchUserContact, pass this object as callback and end in showUserContact. The single-record
 * requests store a listener and reply through ContactCallback or ContactOneCallback, which read
 * this object's view and listener fields. All three callbacks share handleError for transport
 * failures.
 */
package cn.fennoto.gancao.presenter.impl;

import cn.fennoto.gancao.models.ContactService;
import cn.fennoto.gancao.models.entity.Contact;
import cn.fennoto.gancao.models.entity.ContactOne;
import cn.fennoto.gancao.models.entity.UserContact;
import cn.fennoto.gancao.models.impl.ContactModelImpl;
import cn.fennoto.gancao.presenter.AddPatientInfoPresenter;
import cn.fennoto.gancao.presenter.StatusChecker;
import cn.fennoto.gancao.ui.view.PayView;

import retrofit.Callback;
import retrofit.RetrofitError;
import retrofit.client.Response;

public class ContactPresenter implements AddPatientInfoPresenter, Callback {

    /**
     * Package-visible so that the two callback classes can reach the view.
     */
    PayView view;
    private ContactService model;
    private Callback<ContactOne> contactOneCallback = new ContactOneCallback(this);
    private Callback<Contact> contactCallback = new ContactCallback(this);
    /**
     * Each field holds only the most recent listener. A new request replaces it before its reply
     * arrives, so an older reply lands at the newer listener.
     */
    ContactListener contactListener;
    ContactOneListener contactOneListener;

    public ContactPresenter(PayView view) {
        this.view = view;
        model = new ContactModelImpl();
    }

    @Override
    public void fetchContact(String uid, String token, String patientName, String patientMobile, String patientGender, String patientBirthday, String illnesMark, String patientEmail, ContactListener listener) {
        view.showLoading();
        this.contactListener = listener;
        model.submitContact(uid, token, patientName, patientMobile, patientGender, patientBirthday, illnesMark, patientEmail,contactCallback);
    }

    /**
     * The varargs make the refresh flag optional. fetchContactList(uid, token, "1", type) shows
     * loading, while fetchContactList(uid, token, "1", type, "r") skips it; any value counts as a
     * flag.
     */
    @Override
    public void fetchContactList(String uid, String token, String page, String excType, String... mRefresh) {
        // the loading indicator is shown only when no refresh flag is passed
        if (mRefresh==null||mRefresh.length==0) {
            view.showLoading();
        }
        model.getUserContact(uid, token, page, excType, this);
    }

    @Override
    public void addContact(String uid, String token, String patientName, String patientMobile, String patientGender, String patientBirthday, String illnesMark, String patientEmail, String patientId, ContactListener listener) {
        view.showLoading();
        this.contactListener = listener;
        model.submitContactDetails(uid, token, patientName, patientMobile, patientGender, patientBirthday, illnesMark, patientEmail, patientId, contactCallback);
    }

    /**
     * Unlike the other calls, this one shows no loading. Its reply goes through success, like
     * fetchContactList.
     */
    @Override
    public void fetchUserContact(String uid, String token) {
        model.getUserContactList(uid, token, this);

    }
    @Override
    public void fetchContactOne(String id,ContactOneListener listener) {
        view.showLoading();
        this.contactOneListener = listener;
        model.getContactOne(id, contactOneCallback);
    }

    @Override
    public void updateContact(String uid, String token,String id,String name,ContactOneListener listener) {
        view.showLoading();
        this.contactOneListener = listener;
        model.updateContact(uid,token, id,name,contactOneCallback);
    }

    /**
     * Only the two list calls pass this object as callback, so every reply here is cast to
     * UserContact.
     */
    @Override
    public void success(Object o, Response response) {
        handleContact((UserContact) o, response);
    }

    public void handleContact(UserContact contact, Response response) {
        if (StatusChecker.checkStatus(contact, view)) {
            view.showUserContact(contact);
        }
    }

    @Override
    public void failure(RetrofitError retrofitError) {
        handleError(retrofitError);
    }

    /**
     * Package-visible so that ContactCallback and ContactOneCallback share it. Loading is hidden,
     * then one of four messages is chosen by the Retrofit error kind.
     */
    void handleError(RetrofitError retrofitError) {
        view.hideLoading();
        switch (retrofitError.getKind()) {
            case NETWORK:
                view.showError("服务器超时");
                break;
            case CONVERSION:
                view.showError(retrofitError.getMessage());
                break;
            case HTTP:
                view.showError("服务器异常:" + retrofitError.getMessage());
                break;
            case UNEXPECTED:
                view.showError(retrofitError.getMessage());
                break;
        }
    }

    /**
     * ContactCallback calls this with an accepted Contact after fetchContact or addContact.
     */
    public interface ContactListener {
        void onContact(Contact contact);
    }
    /**
     * ContactOneCallback calls this after fetchContactOne or updateContact.
     */
    public interface ContactOneListener{
        void onContactLoaded(ContactOne contactOne);
    }

}
