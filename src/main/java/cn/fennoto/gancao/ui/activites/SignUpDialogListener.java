/*
 * Dialog button for the sign-up screen that only dismisses the CustomAlertDialog passed in; the
 * activity reference is kept but not used.
 */
package cn.fennoto.gancao.ui.activites;

import android.view.View;

import cn.fennoto.gancao.utils.CustomAlertDialog;

class SignUpDialogListener implements View.OnClickListener {
    final SignUpActivity activity;
    final CustomAlertDialog dialog;

    SignUpDialogListener(SignUpActivity activity, CustomAlertDialog dialog) {
        this.activity = activity;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        dialog.dismiss();
    }
}
