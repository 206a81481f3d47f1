/*
 * Handles the result of placing a mall order. A non-empty data string is taken as the order id and
 * payment starts; an empty one does nothing. On failure the server message is shown.
 */
package cn.fennoto.gancao.ui.activites;

import android.text.TextUtils;

import cn.fennoto.gancao.models.entity.Msg;
import cn.fennoto.gancao.presenter.impl.CartPresenter;
import cn.fennoto.gancao.utils.ToastUtils;

/**
 * 商城-信息回调
 */
class BuyMallMsgCallback implements CartPresenter.MsgListener {
    final BuyMallActivity activity;

    BuyMallMsgCallback(BuyMallActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(Msg msg) {
        if (!TextUtils.isEmpty(msg.getData())) {
            activity.orderId = msg.getData();
            activity.payChosen();
        }
    }

    @Override
    public void onFailure(Msg msg) {
        ToastUtils.show3(activity, msg.getMsg());
    }
}
