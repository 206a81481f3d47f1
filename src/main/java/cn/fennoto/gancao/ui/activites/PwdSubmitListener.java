/*
 * Validates the new-password form, then submits it with the input value and auth code from the
 * launching Intent; the Intent's tag picks which presenter call is made.
 */
package cn.fennoto.gancao.ui.activites;

import android.text.TextUtils;
import android.view.View;

import cn.fennoto.gancao.utils.ToastUtils;

class PwdSubmitListener implements View.OnClickListener {
    final PwdActivity activity;

    PwdSubmitListener(PwdActivity activity) {
        this.activity = activity;
    }

    public void onClick(View view) {
        String pwd = activity.newPwd.getText().toString();
        String confirmPwd = activity.reNewPwd.getText().toString();
        // When both fields are empty, only the first-password prompt is shown.
        if (TextUtils.isEmpty(pwd) || TextUtils.isEmpty(confirmPwd)) {
            if (TextUtils.isEmpty(pwd)) {
                ToastUtils.show3(activity, "请输入密码");
            } else if (TextUtils.isEmpty(confirmPwd)) {
                ToastUtils.show3(activity, "请再次输入密码");
            }
            return;
        }
        // Only a minimum of six characters is enforced here; e.g. 12345 in either field is
        // rejected.
        if (pwd.length() < 6 || confirmPwd.length() < 6) {
            ToastUtils.show3(activity,"请输入6-16位密码");
            return;
        }
        if (!pwd.equals(confirmPwd)) {
            ToastUtils.show3(activity,"两次输入密码不一致");
            return;
        }
        String input = activity.getIntent().getStringExtra("input");
        String authCode = activity.getIntent().getStringExtra("auth_code");
        // tag defaults to -1 when absent; values other than 0 and 1 pass validation but send
        // nothing.
        int tag = activity.getIntent().getIntExtra("tag", -1);
        switch (tag) {
            case 0:
                activity.presenter.requestStatus(input, authCode, pwd, confirmPwd);
                break;
            case 1:
                activity.presenter.submitEncodedStatus(input, authCode, pwd, confirmPwd);
                break;
        }
    }
}
