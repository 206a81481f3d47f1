/*
 * Dialog button handler for BuyActivity2 that passes "等待" to ToastUtils.show3 and does nothing
 * else.
 */
package cn.fennoto.gancao.ui.activites;

import android.content.DialogInterface;

import cn.fennoto.gancao.utils.ToastUtils;

class DoctorBusyDialogListener implements DialogInterface.OnClickListener {
    final BuyActivity2 activity;

    DoctorBusyDialogListener(BuyActivity2 activity) {
        this.activity = activity;
    }

    /**
     * The which argument is ignored, so every button given this listener has the same effect;
     * nothing here dismisses the dialog.
     */
    @Override
    public void onClick(DialogInterface dialog, int which) {
        ToastUtils.show3(activity, "等待");
    }
}
