/*
 * Routes the related-search reply for SearchPresenter.searchRelated. Loading is hidden; then
 * status -99 goes to the view's tokenError, 1 to searchRelaListener.onSuccess and other statuses
 * to onFailure. Retrofit failures go to handleError.
 */
package cn.fennoto.gancao.presenter.impl;

import cn.fennoto.gancao.models.entity.SearchRela;

import retrofit.Callback;
import retrofit.RetrofitError;
import retrofit.client.Response;

class SearchRelaCallback implements Callback<SearchRela> {
    final SearchPresenter presenter;

    SearchRelaCallback(SearchPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void success(SearchRela searchRela, Response response) {
        handleSearchRela(searchRela, response);
    }

    @Override
    public void failure(RetrofitError error) {
        presenter.handleError(error);
    }

    public void handleSearchRela(SearchRela searchRela, Response response) {
        // hideLoading runs here even though searchRelated does not call showLoading.
        presenter.view.hideLoading();
        if (searchRela != null) {
            if (searchRela.getStatus() == -99) {
                presenter.view.tokenError(searchRela);
            } else if (searchRela.getStatus() == 1) {
                presenter.searchRelaListener.onSuccess(searchRela);
            } else {
                presenter.searchRelaListener.onFailure(searchRela);
            }
        }
    }
}
