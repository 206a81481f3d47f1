/*
 * DataView for the Test screen's request. Apart from setData, every callback passes straight
 * through to the Test activity, so loading, error and token handling stay that screen's own.
 */
package cn.fennoto.gancao.ui.datatest;

import cn.fennoto.gancao.models.entity.Status;
import cn.fennoto.gancao.models.entity.push.Judge;
import cn.fennoto.gancao.ui.view.DataView;
import cn.fennoto.gancao.utils.LogUtil;

/**
 * Logs the size of the loaded list for the data test screen.
 */
class ListCallback implements DataView<Judge> {
    final Test activity;

    ListCallback(Test activity) {
        this.activity = activity;
    }

    @Override
    public void setData(Judge judge) {
        // A null data list is logged as "loaded 0" instead of being read; judge itself must not be
        // null.
        LogUtil.log("Test", "loaded " + (judge.getData() == null ? 0 : judge.getData().size()));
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
