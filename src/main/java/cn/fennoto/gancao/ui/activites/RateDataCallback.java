/*
 * DataView callback for MainActivity in which only setData does anything. It casts its argument to
 * Rate and forwards it to the activity's showRate; the loading, error and token callbacks do
 * nothing.
 */
package cn.fennoto.gancao.ui.activites;

import cn.fennoto.gancao.models.entity.Rate;
import cn.fennoto.gancao.models.entity.Status;
import cn.fennoto.gancao.ui.view.DataView;

class RateDataCallback implements DataView {
    final MainActivity activity;

    RateDataCallback(MainActivity mainActivity) {
        activity = mainActivity;
    }

    @Override
    public void setData(Object obj) {
        // Any argument that isn't a Rate throws ClassCastException here.
        showRate((Rate) obj);
    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void showError(String error) {

    }

    @Override
    public void tokenError(Status status) {

    }

    public void showRate(Rate rate) {
        activity.showRate(rate);
    }
}
