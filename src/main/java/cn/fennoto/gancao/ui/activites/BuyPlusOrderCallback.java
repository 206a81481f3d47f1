/*
 * Handles the package order response. The returned order id is stored on the activity, and payment
 * starts if the id is non-empty. On failure the server message is shown.
 */
package cn.fennoto.gancao.ui.activites;

import android.text.TextUtils;

import cn.fennoto.gancao.models.entity.Plus;
import cn.fennoto.gancao.presenter.impl.AddPresenter;
import cn.fennoto.gancao.utils.ToastUtils;

/**
 * 套餐订单回调
 */
class BuyPlusOrderCallback implements AddPresenter.PlusListener {
    final BuyPlusActivity activity;

    BuyPlusOrderCallback(BuyPlusActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onPlusOk(Plus plus) {
        if (plus.getData() != null) {
            // The id is stored even when it is null or empty, replacing any earlier value.
            activity.orderId = plus.getData().getOrderid();
            if (!TextUtils.isEmpty(activity.orderId)) {
                activity.payChosen();
            }
        }
    }

    @Override
    public void onPlusFailed(Plus plus) {
        ToastUtils.show3(activity, plus.getMsg());
    }
}
