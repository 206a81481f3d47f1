/*
 * Receives the Start reply for StartPresenter.loadStart and passes it to setData only when
 * StatusChecker accepts it; on failure it writes a debug log line and calls
 * StartPresenter.handleError.
 */
package cn.fennoto.gancao.presenter.impl;

import android.util.Log;

import cn.fennoto.gancao.models.entity.Start;
import cn.fennoto.gancao.presenter.StatusChecker;

import retrofit.RetrofitError;
import retrofit.client.Response;

class StartCallback implements retrofit.Callback<Start> {
    final StartPresenter presenter;

    StartCallback(StartPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void success(Start start, Response response) {
        handleStart(start, response);
    }

    public void handleStart(Start start, Response response) {
        // A rejected reply takes no further step in this callback.
        if (StatusChecker.checkStatus(start, presenter.view)) {
            presenter.view.setData(start);
        }
    }

    @Override
    public void failure(RetrofitError error) {
        Log.d("shibai","shibai");
        presenter.handleError(error);
    }
}
