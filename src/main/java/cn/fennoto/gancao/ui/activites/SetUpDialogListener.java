/*
 * Dialog button handler for the settings screen that just dismisses the CustomAlertDialog it was
 * built with; the activity field is not read.
 */
package cn.fennoto.gancao.ui.activites;

import android.view.View;

import cn.fennoto.gancao.utils.CustomAlertDialog;

class SetUpDialogListener implements View.OnClickListener {
    final SetUpActivity activity;
    final CustomAlertDialog dialog;

    SetUpDialogListener(SetUpActivity activity, CustomAlertDialog dialog) {
        this.activity = activity;
        this.dialog = dialog;
    }

    public void onClick(View view) {
        dialog.dismiss();
    }
}
