/*
 * Cancel button for a confirmation dialog on the buy screen. It only dismisses the dialog and
 * starts no payment.
 */
package cn.fennoto.gancao.ui.activites;

import android.view.View;

import cn.fennoto.gancao.utils.CustomAlertDialog;

class BuyCancelListener implements View.OnClickListener {
    final CustomAlertDialog dialog;
    final BuyActivity activity;

    BuyCancelListener(BuyActivity buyActivity, CustomAlertDialog customAlertDialog) {
        this.activity = buyActivity;
        this.dialog = customAlertDialog;
    }

    @Override
    public void onClick(View v) {
        this.dialog.dismiss();
    }
}
