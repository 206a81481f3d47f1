/*
 * Routes the hot circle reply for PrescriptPresenter.getHotCircles by its status code: -99 goes to
 * the view's tokenError, 1 to the listener's onHotCircleSuccess and any other code to
 * onHotCircleFailure; transport errors go to the presenter's handleError.
 */
package cn.fennoto.gancao.presenter.impl;

import cn.fennoto.gancao.models.entity.HotCircle;

import retrofit.RetrofitError;
import retrofit.client.Response;

class HotCircleCallback implements retrofit.Callback<HotCircle> {
    final PrescriptPresenter presenter;
    /**
     * Captured when the request is made, so a later getHotCircles call with another listener does
     * not redirect this reply.
     */
    final PrescriptPresenter.HotCircleListener listener;

    HotCircleCallback(PrescriptPresenter presenter, PrescriptPresenter.HotCircleListener listener) {
        this.presenter = presenter;
        this.listener = listener;
    }


    @Override
    public void success(HotCircle hotCircle, Response response) {
        handleHotCircle(hotCircle,response);
    }

    public void handleHotCircle(HotCircle hotCircle, Response response) {
        // Loading is hidden before the null check, so a null body still clears the indicator but
        // reaches no listener.
        presenter.view.hideLoading();
        if (hotCircle != null) {
            if (hotCircle.getStatus() == -99) {
                presenter.view.tokenError(hotCircle);
            } else if (hotCircle.getStatus() == 1) {
                listener.onHotCircleSuccess(hotCircle);
            } else {
                listener.onHotCircleFailure(hotCircle);
            }
        }
    }

    @Override
    public void failure(RetrofitError error) {
        presenter.handleError(error);
    }
}
