/*
 * Handles the news search reply for SearchPresenter in the same way as the other search callbacks.
 * Loading is hidden; then status -99 goes to the view's tokenError, status 1 to
 * newsListener.onSuccess and every other status to newsListener.onFailure. Request errors go to
 * handleError.
 */
package cn.fennoto.gancao.presenter.impl;

import cn.fennoto.gancao.models.entity.NewsModel;

import retrofit.Callback;
import retrofit.RetrofitError;
import retrofit.client.Response;

class NewsCallback implements Callback<NewsModel> {
    final SearchPresenter presenter;

    NewsCallback(SearchPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void success(NewsModel newsModel, Response response) {
        handleNews(newsModel, response);
    }

    @Override
    public void failure(RetrofitError error) {
        presenter.handleError(error);

    }

    public void handleNews(NewsModel newsModel, Response response) {
        // Loading is hidden even for a null body, so the indicator that searchNews may have shown
        // is cleared in that case too.
        presenter.view.hideLoading();
        if (newsModel != null) {
            if (newsModel.getStatus() == -99) {
                presenter.view.tokenError(newsModel);
            } else if (newsModel.getStatus() == 1) {
                presenter.newsListener.onSuccess(newsModel);
            } else {
                presenter.newsListener.onFailure(newsModel);
            }
        }
    }
}
