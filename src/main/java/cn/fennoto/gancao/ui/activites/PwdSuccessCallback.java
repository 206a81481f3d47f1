/*
 * Login success hook for the password screen: it opens MainActivity and finishes PwdActivity so
 * back does not return to the password form.
 */
package cn.fennoto.gancao.ui.activites;

import android.content.Intent;

import cn.fennoto.gancao.utils.LoginPresenter;

class PwdSuccessCallback implements LoginPresenter.LoginSuccessCallback {
    final PwdActivity activity;

    PwdSuccessCallback(PwdActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onComplete() {
        Intent intent = new Intent(activity, MainActivity.class);
        activity.startActivity(intent);
        activity.finish();
    }
}
