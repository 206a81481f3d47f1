/*
 * Confirm button for the buy screen's payment dialog. It asks the balance-pay presenter to pay the
 * current order for the stored user id, then closes the dialog.
 */
package cn.fennoto.gancao.ui.activites;

import android.view.View;

import cn.fennoto.gancao.utils.CustomAlertDialog;
import cn.fennoto.gancao.utils.UserPrefs;

class BuyConfirmListener implements View.OnClickListener {
    final CustomAlertDialog dialog;
    final BuyActivity activity;

    BuyConfirmListener(BuyActivity buyActivity, CustomAlertDialog customAlertDialog) {
        this.activity = buyActivity;
        this.dialog = customAlertDialog;
    }

    @Override
    public void onClick(View v) {
        // The activity's order and its data must already be set, because the order id is read
        // here.
        this.activity.balancePayPresenter.queryPay(UserPrefs.getId2(this.activity), this.activity.order.getData().getOrderid());
        this.dialog.dismiss();
    }
}
