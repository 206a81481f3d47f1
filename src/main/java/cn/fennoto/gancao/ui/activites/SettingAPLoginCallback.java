/*
 * Runs after the login that follows registration: it opens MainActivity with login_state set to
 * login_success and finishes the SettingAPActivity held by the parent callback.
 */
package cn.fennoto.gancao.ui.activites;

import android.content.Intent;

import cn.fennoto.gancao.utils.LoginPresenter;

class SettingAPLoginCallback implements LoginPresenter.LoginSuccessCallback {
    final SettingAPRegisterCallback parent;

    SettingAPLoginCallback(SettingAPRegisterCallback parent) {
        this.parent = parent;
    }

    @Override
    public void onComplete() {
        Intent intent = new Intent(parent.activity, MainActivity.class);
        intent.putExtra("login_state", "login_success");
        parent.activity.startActivity(intent);
        parent.activity.finish();
    }
}
