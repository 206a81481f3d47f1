/*
 * Confirm button handler for a pay alert. It asks the dialog's walletRepository to query payment
 * for the stored user id and the dialog's orderId, then closes the alert.
 */
package cn.fennoto.gancao.ui.widgets;

import android.view.View;

import cn.fennoto.gancao.utils.CustomAlertDialog;
import cn.fennoto.gancao.utils.UserPrefs;

class PayConfirmListener implements View.OnClickListener {
    final MallPayDialog dialog;
    final CustomAlertDialog callback;

    PayConfirmListener(MallPayDialog dialog, CustomAlertDialog callback) {
        this.dialog = dialog;
        this.callback = callback;
    }

    @Override
    public void onClick(View v) {
        dialog.walletRepository.queryPay(UserPrefs.getId2(dialog.activity), dialog.orderId);
        callback.dismiss();
    }
}
