/*
 * Handles the add-to-cart result on the item screen. On success it dismisses the dialog, shows a
 * toast and reloads the cart count through the activity's cartCallback so the badges update. On
 * failure it shows the server message.
 */
package cn.fennoto.gancao.ui.activites;

import cn.fennoto.gancao.models.entity.CartOne;
import cn.fennoto.gancao.presenter.impl.CartPresenter;
import cn.fennoto.gancao.utils.ToastUtils;

class MallInfoAddCartCallback implements CartPresenter.CartOneListener {
    final MallInfoActivity activity;

    MallInfoAddCartCallback(MallInfoActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(CartOne cartOne) {
        activity.dismissDialog();
        ToastUtils.show3(activity, "成功添加到购物车");
        activity.presenter.loadCartCount("", activity.cartCallback);
    }

    @Override
    public void onFailure(CartOne cartOne) {
        ToastUtils.show3(activity, cartOne.getMsg());
    }
}
