/*
 * Handles the reply to CartPresenter.loadItemInfo. The body goes by status to the view or to the
 * presenter's itemInfoListener, and a transport error goes to handleError.
 */
package cn.fennoto.gancao.presenter.impl;

import cn.fennoto.gancao.models.entity.MallItemInfo;

import retrofit.Callback;
import retrofit.RetrofitError;
import retrofit.client.Response;

class ItemInfoCallback implements Callback<MallItemInfo> {

    final CartPresenter presenter;

    ItemInfoCallback(CartPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void success(MallItemInfo mallItemInfo, Response response) {
        handleItemInfo(mallItemInfo, response);
    }

    /**
     * Hides the loading shown by loadItemInfo before the null check. Status 1 calls onSuccess, and
     * any other code but -99 calls onFailure with the same body.
     */
    public void handleItemInfo(MallItemInfo mallItemInfo, Response response) {
        presenter.view.hideLoading();
        if (mallItemInfo == null)
            return;
        //token失效
        if (mallItemInfo.getStatus() == -99) {
            presenter.view.tokenError(mallItemInfo);
        } else if (mallItemInfo.getStatus() == 1) {
            presenter.itemInfoListener.onSuccess(mallItemInfo);
        } else {
            presenter.itemInfoListener.onFailure(mallItemInfo);
        }
    }

    @Override
    public void failure(RetrofitError error) {
        presenter.handleError(error);
    }
}
