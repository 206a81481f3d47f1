/*
 * Handles the Cancel button of a CustomAlertDialog shown by MallAddReceiveInfoActivity. A click
 * only dismisses the dialog and leaves the form on the activity as it was.
 */
package cn.fennoto.gancao.ui.activites;

import android.view.View;

import cn.fennoto.gancao.utils.CustomAlertDialog;

class CancelDialogClickListener implements View.OnClickListener {
    final MallAddReceiveInfoActivity activity;
    final CustomAlertDialog dialog;

    CancelDialogClickListener(MallAddReceiveInfoActivity mallAddReceiveInfoActivity, CustomAlertDialog customAlertDialog) {
        activity = mallAddReceiveInfoActivity;
        dialog = customAlertDialog;
    }

    @Override
    public void onClick(View view) {
        dialog.dismiss();
    }

}
