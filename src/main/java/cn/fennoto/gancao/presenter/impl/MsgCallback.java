/*
 * Handles the reply to CartPresenter.loadMsg, the order-details submission. The body goes by
 * status to the view or to msgListener, and transport errors go to handleError.
 */
package cn.fennoto.gancao.presenter.impl;

import cn.fennoto.gancao.models.entity.Msg;

import retrofit.Callback;
import retrofit.RetrofitError;
import retrofit.client.Response;

class MsgCallback implements Callback<Msg> {

    final CartPresenter presenter;

    MsgCallback(CartPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void success(Msg msg, Response response) {
        handleMsg(msg, response);
    }

    /**
     * Loading is hidden before the null check. Status 1 reaches onSuccess, and any other code
     * except -99 reaches onFailure.
     */
    public void handleMsg(Msg msg, Response response) {
        presenter.view.hideLoading();
        if (msg == null)
            return;
        //token失效
        if (msg.getStatus() == -99) {
            presenter.view.tokenError(msg);
        } else if (msg.getStatus() == 1) {
            presenter.msgListener.onSuccess(msg);
        } else {
            presenter.msgListener.onFailure(msg);
        }
    }

    @Override
    public void failure(RetrofitError error) {
        presenter.handleError(error);
    }
}
