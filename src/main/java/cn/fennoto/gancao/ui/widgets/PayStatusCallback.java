/*
 * Status listener for MallPayDialog. On success it moves on to verifying the balance password for
 * the dialog's current orderId. On failure it shows the returned message as a toast.
 */
package cn.fennoto.gancao.ui.widgets;

import cn.fennoto.gancao.models.entity.MyStatus;
import cn.fennoto.gancao.presenter.impl.CartPresenter;
import cn.fennoto.gancao.utils.ToastUtils;

class PayStatusCallback implements CartPresenter.MyStatusListener {
    final MallPayDialog dialog;

    PayStatusCallback(MallPayDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onSuccess(MyStatus myStatus) {
        dialog.verifyBalancePassword(dialog.orderId);
    }

    @Override
    public void onFailure(MyStatus myStatus) {
        ToastUtils.show3(dialog.activity, myStatus.getMsg());
    }
}
