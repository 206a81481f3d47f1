/*
 * DataView for the doctor screen's trade request: the response is cast to Trade and handed to
 * bindTrade, while loading, error and token events go straight to DoctorsInfoActivity.
 */
package cn.fennoto.gancao.ui.activites;

import cn.fennoto.gancao.models.entity.Status;
import cn.fennoto.gancao.models.entity.Trade;
import cn.fennoto.gancao.ui.view.DataView;

class TradeCallback implements DataView {
    final DoctorsInfoActivity activity;

    TradeCallback(DoctorsInfoActivity activity) {
        this.activity = activity;
    }

    @Override
    public void setData(Object mData) {
        // The cast runs even though nothing is displayed, so a non-Trade object throws
        // ClassCastException.
        bindTrade((Trade) mData);
    }

    /** Trade data is not displayed. */
    public void bindTrade(Trade trade) {
    }

    @Override
    public void showLoading() {
        activity.showLoading();
    }

    @Override
    public void hideLoading() {
        activity.hideLoading();
    }

    @Override
    public void showError(String msg) {
        activity.showError(msg);
    }

    @Override
    public void tokenError(Status status) {
        activity.tokenError(status);
    }
}
