package cn.fennoto.gancao.presenter.impl;

import cn.fennoto.gancao.models.entity.Msg;
import cn.fennoto.gancao.presenter.StatusChecker;

import retrofit.RetrofitError;
import retrofit.client.Response;

/**
 * Handles the reply to clearMsg the same way: only a reply accepted by StatusChecker reaches
 * setData, and a failure goes to handleError.
 */
class MsgFallbackCallback implements retrofit.Callback<Msg> {
    final MsgPresenter presenter;

    MsgFallbackCallback(MsgPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void success(Msg msg, Response response) {
        handleMsg(msg, response);
    }

    public void handleMsg(Msg msg, Response response) {
        if (StatusChecker.checkStatus(msg, presenter.view)) {
            presenter.view.setData(msg);
        }
    }

    @Override
    public void failure(RetrofitError error) {
        presenter.handleError(error);
    }
}
