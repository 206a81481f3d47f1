/*
 * Click handler that only dismisses the given CustomAlertDialog and takes no action on the
 * BuyPrescriptionActivity it also holds.
 */
package cn.fennoto.gancao.ui.activites;

import android.view.View;

import cn.fennoto.gancao.utils.CustomAlertDialog;

class BuyPrescriptionCancelListener implements View.OnClickListener {
    final BuyPrescriptionActivity activity;
    final CustomAlertDialog dialog;

    BuyPrescriptionCancelListener(BuyPrescriptionActivity activity, CustomAlertDialog dialog) {
        this.activity = activity;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        dialog.dismiss();
    }
}
