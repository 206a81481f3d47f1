/*
 * Handles replies to FollowPresenter.follow and unfollow, which share this callback. A checked
 * body goes to followView.setData. A transport error hides loading and shows a message picked by
 * the Retrofit error kind.
 */
package cn.fennoto.gancao.presenter.impl;

import cn.fennoto.gancao.models.entity.Follow;
import cn.fennoto.gancao.presenter.StatusChecker;

import retrofit.Callback;
import retrofit.RetrofitError;
import retrofit.client.Response;

class FollowCallback implements Callback<Follow> {

    final FollowPresenter presenter;

    FollowCallback(FollowPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void success(Follow follow, Response response) {
        handleFollow(follow, response);
    }

    /**
     * Uses followView, which only the DataView<Follow> constructor of FollowPresenter sets. Data
     * is set only when StatusChecker.checkStatus accepts it.
     */
    public void handleFollow(Follow follow, Response response) {
        if (StatusChecker.checkStatus(follow, presenter.followView)) {
            presenter.followView.setData(follow);
        }
    }

    @Override
    public void failure(RetrofitError error) {
        // Each error kind gets its own text: NETWORK a fixed timeout message, HTTP a fixed prefix
        // plus the error message, and CONVERSION and UNEXPECTED the message alone.
        presenter.followView.hideLoading();
        switch (error.getKind()) {
            case NETWORK:
                presenter.followView.showError("服务器超时");
                break;
            case CONVERSION:
                presenter.followView.showError(error.getMessage());
                break;
            case HTTP:
                presenter.followView.showError("服务器异常:" + error.getMessage());
                break;
            case UNEXPECTED:
                presenter.followView.showError(error.getMessage());
                break;
        }
    }
}
