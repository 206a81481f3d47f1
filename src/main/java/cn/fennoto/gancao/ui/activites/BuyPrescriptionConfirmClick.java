/*
 * Confirm listener that runs the activity's coupon check and payment step, then dismisses the
 * dialog it was built with.
 */
package cn.fennoto.gancao.ui.activites;

import android.view.View;

import cn.fennoto.gancao.utils.CustomAlertDialog;

/**
 * 点击确认并关闭对话框
 */
class BuyPrescriptionConfirmClick implements View.OnClickListener {
    final BuyPrescriptionActivity activity;
    final CustomAlertDialog dialog;

    BuyPrescriptionConfirmClick(BuyPrescriptionActivity activity, CustomAlertDialog dialog) {
        this.activity = activity;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        activity.checkCouponThenPay();
        dialog.dismiss();
    }
}
