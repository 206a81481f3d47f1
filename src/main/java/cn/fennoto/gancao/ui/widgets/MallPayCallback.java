/*
 * Receives the results of a pay request for MallPayDialog and routes them. Payment data goes to
 * the matching pay start method, loading state drives the dialog's loadingDialog, and errors
 * appear on the dialog's activity.
 */
package cn.fennoto.gancao.ui.widgets;

import cn.fennoto.gancao.models.entity.AliPay;
import cn.fennoto.gancao.models.entity.Msg;
import cn.fennoto.gancao.models.entity.Status;
import cn.fennoto.gancao.models.entity.WxPay;
import cn.fennoto.gancao.ui.activites.base.BaseActivity;
import cn.fennoto.gancao.ui.view.DataView;
import cn.fennoto.gancao.utils.ToastUtils;

class MallPayCallback implements DataView<Object> {
    final MallPayDialog dialog;

    MallPayCallback(MallPayDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void setData(Object data) {
        // Dispatch is by runtime type: a Msg goes to openOneNet, and null or any other type is
        // ignored.
        if (data instanceof AliPay) {
            dialog.startAliPay((AliPay) data);
        } else if (data instanceof WxPay) {
            dialog.startWxPay((WxPay) data);
        } else if (data instanceof Msg) {
            dialog.openOneNet((Msg) data);
        }
    }

    @Override
    public void showLoading() {
        // The isShowing checks keep repeated show or hide calls from acting twice.
        if (!dialog.loadingDialog.isShowing()) {
            dialog.loadingDialog.show();
        }
    }

    @Override
    public void hideLoading() {
        if (dialog.loadingDialog.isShowing()) {
            dialog.loadingDialog.dismiss();
        }
    }

    @Override
    public void showError(String msg) {
        ToastUtils.show3(dialog.activity, msg);
    }

    @Override
    public void tokenError(Status status) {
        BaseActivity.tokenError(dialog.activity, status);
    }
}
