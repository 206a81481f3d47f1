/*
 * Passes loading, error and token-error states from the order status query on to OneNetActivity.
 * Every method except setData only forwards to the activity's method of the same name.
 */
package cn.fennoto.gancao.ui.activites;

import cn.fennoto.gancao.models.entity.Acdirection;
import cn.fennoto.gancao.models.entity.Status;
import cn.fennoto.gancao.ui.view.DataView;

/**
 * 一网通支付页-咨询订单查询的回调: 结果由 OrderInfoCallback 处理, 这里只转交加载状态和错误
 */
class DirectionStatusCallback implements DataView<Acdirection> {
    final OneNetActivity activity;

    DirectionStatusCallback(OneNetActivity activity) {
        this.activity = activity;
    }

    @Override
    public void setData(Acdirection data) {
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
