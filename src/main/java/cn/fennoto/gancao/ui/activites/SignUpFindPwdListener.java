/*
 * Dialog button that sends the user to FindPwdActivity with the trimmed phone from the sign-up
 * form as exist_phone, then closes the dialog; SignUpActivity is not finished.
 */
package cn.fennoto.gancao.ui.activites;

import android.content.Intent;
import android.view.View;

import cn.fennoto.gancao.utils.CustomAlertDialog;

class SignUpFindPwdListener implements View.OnClickListener {
    final SignUpActivity activity;
    final CustomAlertDialog dialog;

    SignUpFindPwdListener(SignUpActivity activity, CustomAlertDialog dialog) {
        this.activity = activity;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        Intent intent = new Intent(activity, FindPwdActivity.class);
        intent.putExtra("exist_phone", activity.mPhone.getText().toString().trim());
        activity.startActivity(intent);
        dialog.dismiss();
    }
}
