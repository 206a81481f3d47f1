package cn.fennoto.gancao.presenter.impl;

import cn.fennoto.gancao.models.entity.Msg;
import cn.fennoto.gancao.presenter.StatusChecker;

import retrofit.RetrofitError;
import retrofit.client.Response;

/**
 * Hands the message list from getMsgList to the view only when StatusChecker accepts it. A
 * transport failure goes to handleError.
 */
class MsgCallback2 implements retrofit.Callback<Msg> {
    final MsgPresenter presenter;

    MsgCallback2(MsgPresenter presenter) {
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
