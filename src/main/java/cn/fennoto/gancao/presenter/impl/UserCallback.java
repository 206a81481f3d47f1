/*
 * Handles the User reply of UserPresenter.bindUser. Loading is hidden first. Status -99 goes to
 * view.tokenError, status 1 to onUser, and any other status to onUserFailed on the stored
 * UserListener. Failures use the presenter's handleError.
 */
package cn.fennoto.gancao.presenter.impl;

import cn.fennoto.gancao.models.entity.User;

import retrofit.Callback;
import retrofit.RetrofitError;
import retrofit.client.Response;

class UserCallback implements Callback {

    final UserPresenter presenter;

    UserCallback(UserPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void success(Object o, Response response) {
        handleUser((User) o, response);
    }

    public void handleUser(User user, Response response) {
        presenter.view.hideLoading();
        // Apart from hiding loading, a null body calls neither the view nor the listener.
        if (user != null) {
            if(user.getStatus()==-99){
                presenter.view.tokenError(user);
            }else if (user.getStatus() == 1) {
                presenter.userListener.onUser(user);
            }else {
                presenter.userListener.onUserFailed(user);
            }
        }
    }

    @Override
    public void failure(RetrofitError retrofitError) {
        presenter.handleError(retrofitError);
    }
}
