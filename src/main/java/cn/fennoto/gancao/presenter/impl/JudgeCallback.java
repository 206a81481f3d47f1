/*
 * Handles a judge submission reply for JudgePresenter. A body accepted by
 * StatusChecker.checkStatus is set on the presenter's view, and transport errors go to the
 * presenter's handleError.
 */
package cn.fennoto.gancao.presenter.impl;

import cn.fennoto.gancao.models.entity.push.Judge;
import cn.fennoto.gancao.presenter.StatusChecker;

import retrofit.Callback;
import retrofit.RetrofitError;
import retrofit.client.Response;

class JudgeCallback implements Callback<Judge> {

    final JudgePresenter presenter;

    JudgeCallback(JudgePresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void success(Judge judge, Response response) {
        handleJudge(judge, response);
    }

    /**
     * Nothing is set when checkStatus rejects the body.
     */
    public void handleJudge(Judge judge, Response response) {
        if (StatusChecker.checkStatus(judge, presenter.view)) {
            presenter.view.setData(judge);
        }
    }

    @Override
    public void failure(RetrofitError error) {
        presenter.handleError(error);
    }

}
