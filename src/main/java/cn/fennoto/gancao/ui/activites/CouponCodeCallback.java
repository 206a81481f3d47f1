/*
 * Handles the result of redeeming a typed coupon code. On success it shows the message, hides the
 * keyboard, closes the dialog, hides the keyboard again after 100 ms and reloads the coupon list.
 * On failure it only shows the message and leaves the dialog open.
 */
package cn.fennoto.gancao.ui.activites;

import android.os.Handler;
import android.text.TextUtils;

import cn.fennoto.gancao.models.entity.Status;
import cn.fennoto.gancao.presenter.impl.CouponPresenter;
import cn.fennoto.gancao.utils.ScreenUtils;
import cn.fennoto.gancao.utils.ToastUtils;

class CouponCodeCallback implements CouponPresenter.CouponStatusListener {
    final CouponSubmitDialogListener parent;

    CouponCodeCallback(CouponSubmitDialogListener parent) {
        this.parent = parent;
    }

    @Override
    public void onSuccess(Status arg) {
        ToastUtils.show3(parent.activity, arg.getMsg());
        ScreenUtils.hideKeyboard(parent.activity, parent.editText);
        parent.dialog.dismiss();
        // The delayed second hide covers a keyboard that is still showing once the dialog window
        // has gone.
        new Handler().postDelayed(new CouponHideKeyboardRunnable(this), 100);

        // TextUtils.isEmpty treats both null and "" as missing, so a null orderId is sent as an
        // empty string.
        if (TextUtils.isEmpty(parent.activity.orderId)) {
            parent.activity.couponPresenter.requestCoupon("1", "");
        } else {
            parent.activity.couponPresenter.requestCoupon("1", parent.activity.orderId);
        }
    }

    @Override
    public void onFailure(Status arg) {
        ToastUtils.show3(parent.activity, arg.getMsg());
    }
}
