/*
 * Delivers the User from UserPresenter.fetchUserResult to the stored UserResultListener when
 * StatusChecker.checkStatus accepts it. Failures go to the presenter's handleError.
 */
package cn.fennoto.gancao.presenter.impl;

import cn.fennoto.gancao.models.entity.User;
import cn.fennoto.gancao.presenter.StatusChecker;

import retrofit.Callback;
import retrofit.RetrofitError;
import retrofit.client.Response;

class UserResultCallback implements Callback {

    final UserPresenter presenter;

    UserResultCallback(UserPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void success(Object o, Response response) {
        handleUserResult((User) o, response);
    }

    /**
     * A rejected reply is not passed to the listener.
     */
    public void handleUserResult(User user, Response response) {
        if (StatusChecker.checkStatus(user, presenter.view)) {
            presenter.userResultListener.onUserResult(user);
        }
    }

    @Override
    public void failure(RetrofitError retrofitError) {
        presenter.handleError(retrofitError);
    }
}
