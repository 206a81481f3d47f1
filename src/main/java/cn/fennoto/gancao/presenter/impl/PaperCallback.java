/*
 * Passes a fetched Paper straight to setData on the view of the PaperPresenter that started the
 * request, without checking its status or hiding loading.
 */
package cn.fennoto.gancao.presenter.impl;

import cn.fennoto.gancao.models.entity.Paper;

import retrofit.Callback;
import retrofit.RetrofitError;
import retrofit.client.Response;

class PaperCallback implements Callback<Paper> {
    final PaperPresenter presenter;

    PaperCallback(PaperPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void success(Paper paper, Response response) {
        handlePaper(paper, response);
    }

    @Override
    public void failure(RetrofitError error) {

    }

    public void handlePaper(Paper paper, Response response) {
        presenter.view.setData(paper);
    }

}
