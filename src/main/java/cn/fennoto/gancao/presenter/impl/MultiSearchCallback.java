/*
 * Delivers a combined search reply to the multiSearchListener held by SearchPresenter, after
 * hiding the loading indicator that searchMultiSearch shows. Status -99 goes to the view's
 * tokenError, 1 to onSuccess and other values to onFailure. A Retrofit failure is passed to the
 * presenter's handleError.
 */
package cn.fennoto.gancao.presenter.impl;

import cn.fennoto.gancao.models.entity.MultiSearch;

import retrofit.Callback;
import retrofit.RetrofitError;
import retrofit.client.Response;

class MultiSearchCallback implements Callback<MultiSearch> {
    final SearchPresenter presenter;

    MultiSearchCallback(SearchPresenter presenter) {
        this.presenter = presenter;
    }


    @Override
    public void success(MultiSearch multiSearch, Response response) {
        handleMultiSearch(multiSearch, response);
    }

    @Override
    public void failure(RetrofitError error) {
        presenter.handleError(error);
    }

    public void handleMultiSearch(MultiSearch multiSearch, Response response) {
        presenter.view.hideLoading();
        if (multiSearch != null) {
            if (multiSearch.getStatus() == -99) {
                presenter.view.tokenError(multiSearch);
            } else if (multiSearch.getStatus() == 1) {
                // multiSearchListener has to be set before the reply arrives; searchMultiSearch
                // assigns it before it starts the request.
                presenter.multiSearchListener.onSuccess(multiSearch);
            } else {
                presenter.multiSearchListener.onFailure(multiSearch);
            }
        }
    }

}
