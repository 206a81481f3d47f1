/*
 * Receives the add result for the package purchase screen. setData passes the data to handleAdd,
 * error messages and token failures are forwarded to the activity, and loading events are ignored.
 */
package cn.fennoto.gancao.ui.activites;

import cn.fennoto.gancao.models.entity.Add;
import cn.fennoto.gancao.models.entity.Status;
import cn.fennoto.gancao.ui.view.DataView;

/**
 * 套餐购买页-添加结果回调
 */
class BuyPlusAddCallback implements DataView<Add> {
    final BuyPlusActivity activity;

    BuyPlusAddCallback(BuyPlusActivity activity) {
        this.activity = activity;
    }

    @Override
    public void setData(Add data) {
        handleAdd(data);
    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void showError(String msg) {
        activity.showError(msg);
    }

    @Override
    public void tokenError(Status status) {
        activity.tokenError(status);
    }

    public void handleAdd(Add add) {

    }
}
