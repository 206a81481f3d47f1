/*
 * Receives Contact replies for ContactPresenter's fetchContact and addContact and forwards
 * accepted ones to the presenter's stored ContactListener. Failures use the presenter's
 * handleError, which hides loading.
 */
package cn.fennoto.gancao.presenter.impl;

import cn.fennoto.gancao.models.entity.Contact;
import cn.fennoto.gancao.presenter.StatusChecker;

import retrofit.Callback;
import retrofit.RetrofitError;
import retrofit.client.Response;

class ContactCallback implements Callback {

    final ContactPresenter presenter;

    ContactCallback(ContactPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void success(Object o, Response response) {
        handleContact((Contact) o, response);
    }

    /**
     * The Contact goes to whichever listener the later of those two calls stored.
     */
    public void handleContact(Contact contact, Response response) {
        if (StatusChecker.checkStatus(contact, presenter.view)) {
            presenter.contactListener.onContact(contact);
        }
    }

    @Override
    public void failure(RetrofitError retrofitError) {
        presenter.handleError(retrofitError);
    }
}
