/*
 * Receives single-contact replies for ContactPresenter's fetchContactOne and updateContact.
 * Accepted ones go to the stored ContactOneListener, and failures go to the presenter's
 * handleError.
 */
package cn.fennoto.gancao.presenter.impl;

import cn.fennoto.gancao.models.entity.ContactOne;
import cn.fennoto.gancao.presenter.StatusChecker;

import retrofit.Callback;
import retrofit.RetrofitError;
import retrofit.client.Response;

class ContactOneCallback implements Callback {

    final ContactPresenter presenter;

    ContactOneCallback(ContactPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void success(Object o, Response response) {
        handleContactOne((ContactOne) o, response);
    }

    /**
     * A reply rejected by StatusChecker.checkStatus calls no listener method.
     */
    public void handleContactOne(ContactOne contactOne, Response response) {
        if (StatusChecker.checkStatus(contactOne, presenter.view)) {
            presenter.contactOneListener.onContactLoaded(contactOne);
        }
    }

    @Override
    public void failure(RetrofitError retrofitError) {
        presenter.handleError(retrofitError);
    }
}
