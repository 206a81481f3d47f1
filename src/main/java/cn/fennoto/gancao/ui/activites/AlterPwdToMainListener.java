/*
 * Login-completion callback reached from AlterPwdCallback. It reaches the activity through its
 * parent, opens the main activity with a login_state extra set to login_success, and then finishes
 * the password screen.
 */
package cn.fennoto.gancao.ui.activites;

import android.content.Intent;

import cn.fennoto.gancao.utils.LoginPresenter;

class AlterPwdToMainListener implements LoginPresenter.LoginSuccessCallback {
    final AlterPwdCallback parent;

    AlterPwdToMainListener(AlterPwdCallback alterPwdCallback) {
        this.parent = alterPwdCallback;
    }

    @Override
    public void onComplete() {
        Intent intent = new Intent(this.parent.activity, MainActivity.class);
        intent.putExtra("login_state", "login_success");
        this.parent.activity.startActivity(intent);
        this.parent.activity.finish();
    }
}
