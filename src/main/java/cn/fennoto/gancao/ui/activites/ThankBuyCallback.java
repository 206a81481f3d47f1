/*
 * Turns a thank-you payment result into a BuyActivity launch, passing did, money and order id from
 * the Trade's data along with a fixed tag and title.
 */
package cn.fennoto.gancao.ui.activites;

import android.content.Intent;

import cn.fennoto.gancao.models.entity.Status;
import cn.fennoto.gancao.models.entity.Trade;
import cn.fennoto.gancao.ui.view.DataView;

/**
 * Loading, error and token callbacks forward to ThankActivity's own methods; data opens
 * BuyActivity.
 */
class ThankBuyCallback implements DataView {
    final ThankActivity activity;

    ThankBuyCallback(ThankActivity activity) {
        this.activity = activity;
    }

    public void setData(Object o) {
        // Any payload other than a Trade throws ClassCastException here; null reaches openBuyPage
        // and fails on getData.
        Trade data = (Trade) o;
        openBuyPage(data);
    }

    public void showLoading() {
        activity.showLoading();
    }

    public void hideLoading() {
        activity.hideLoading();
    }

    public void showError(String error) {
        activity.showError(error);
    }

    public void tokenError(Status status) {
        activity.tokenError(status);
    }

    public void openBuyPage(Trade data) {
        Intent intent = new Intent(activity, BuyActivity.class);
        // Tag 6 and the title string are the same for every launch from here.
        intent.putExtra("tag", 6);
        intent.putExtra("did", data.getData().getDid());
        intent.putExtra("title", "表谢意");
        intent.putExtra("money", data.getData().getMoney());
        intent.putExtra("orderId", data.getData().getOrderid());
        // setFlags replaces any earlier flags on the intent with NEW_TASK alone.
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        activity.startActivity(intent);
    }
}
