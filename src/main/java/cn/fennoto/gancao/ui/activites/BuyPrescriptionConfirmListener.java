/*
 * Click handler for a CustomAlertDialog that asks BuyPrescriptionActivity to create the order and
 * then dismisses the dialog.
 */
package cn.fennoto.gancao.ui.activites;

import android.view.View;

import cn.fennoto.gancao.utils.CustomAlertDialog;

class BuyPrescriptionConfirmListener implements View.OnClickListener {
    final BuyPrescriptionActivity activity;
    final CustomAlertDialog dialog;

    BuyPrescriptionConfirmListener(BuyPrescriptionActivity activity, CustomAlertDialog dialog) {
        this.activity = activity;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        // createOrder is called before the dismiss, so the order request is already under way when
        // the dialog closes.
        activity.createOrder();
        dialog.dismiss();
    }
}
