/*
 * Negative button handler for the clear-read-messages dialog. It only dismisses the dialog, so no
 * reload runs and pendingAction is not changed.
 */
package cn.fennoto.gancao.ui.activites;

import android.view.View;

import cn.fennoto.gancao.utils.CustomAlertDialog;

class MsgCenterClearCancelListener implements View.OnClickListener {
    final MsgCenterMenuItemClickListener parent;
    final CustomAlertDialog dialog;

    MsgCenterClearCancelListener(MsgCenterMenuItemClickListener parent, CustomAlertDialog dialog) {
        this.parent = parent;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {
        dialog.dismiss();
    }
}
