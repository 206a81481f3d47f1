/*
 * Cancel button for the address delete confirmation: it only dismisses the dialog, leaving the
 * address list and the presenter untouched.
 */
package cn.fennoto.gancao.ui.activites;

import android.view.View;

import cn.fennoto.gancao.utils.CustomAlertDialog;

class DeleteCancelListener2 implements View.OnClickListener{
    final ReceiveInfoDeleteListener parent;
    final CustomAlertDialog dialog;

    DeleteCancelListener2(ReceiveInfoDeleteListener parent, CustomAlertDialog dialog) {
        this.parent = parent;
        this.dialog = dialog;
    }

    public void onClick(View view) {
        dialog.dismiss();
    }
}
