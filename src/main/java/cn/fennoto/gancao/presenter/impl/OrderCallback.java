/*
 * Routes an OrderInfo reply for a DirectionPresenter by status code: -99 to the view's tokenError,
 * 1 to the presenter's orderListener.success and any other code to orderListener.failure;
 * transport errors go to the presenter's handleError.
 */
package cn.fennoto.gancao.presenter.impl;

import cn.fennoto.gancao.models.entity.OrderInfo;

import retrofit.RetrofitError;
import retrofit.client.Response;

class OrderCallback implements retrofit.Callback<OrderInfo> {
    final DirectionPresenter presenter;

    OrderCallback(DirectionPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void success(OrderInfo orderInfo, Response response) {
        handleOrderInfo(orderInfo, response);
    }

    public void handleOrderInfo(OrderInfo orderInfo, Response response) {
        // Hidden before the null check, so a null body still ends loading but reaches no listener.
        presenter.view.hideLoading();
        if (orderInfo != null) {
            if (orderInfo.getStatus() == -99) {
                presenter.view.tokenError(orderInfo);
            } else if (orderInfo.getStatus() == 1) {
                // orderListener is read from the presenter when the reply arrives, so it has to be
                // set before then.
                presenter.orderListener.success(orderInfo);
            } else {
                presenter.orderListener.failure(orderInfo);
            }
        }
    }

    @Override
    public void failure(RetrofitError error) {
        presenter.handleError(error);
    }
}
