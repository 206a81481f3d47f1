/*
 * Result of the sign-up code check: success moves to SettingAPActivity carrying the typed code and
 * phone, and finishes sign-up; failure toasts the message from status.
 */
package cn.fennoto.gancao.ui.activites;

import android.content.Intent;

import cn.fennoto.gancao.models.entity.Status;
import cn.fennoto.gancao.presenter.impl.AuthPresenter;
import cn.fennoto.gancao.utils.ToastUtils;

class SignUpCheckCallback implements AuthPresenter.AuthListener {
    final SignUpActivity activity;

    SignUpCheckCallback(SignUpActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onAuthSuccess() {
        // The extras are keyed authCode and PHONE; the receiving screen must read these exact
        // keys.
        activity.startActivity(new Intent(activity, SettingAPActivity.class)
                .putExtra("authCode", activity.mEditAuth.getText().toString())
                .putExtra("PHONE", activity.mPhone.getText().toString()));
        activity.finish();
    }

    @Override
    public void onAuthError(Status status) {
        ToastUtils.show3(activity, status.getMsg());
    }
}
