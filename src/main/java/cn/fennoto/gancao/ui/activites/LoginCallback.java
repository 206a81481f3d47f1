/*
 * Handles the login result. Success goes to handleLoginSuccess. Failure shows the server's message
 * and opens the phone binding screen with the Weixin unionid.
 */
package cn.fennoto.gancao.ui.activites;

import android.content.Intent;

import cn.fennoto.gancao.models.entity.User;
import cn.fennoto.gancao.presenter.impl.UserPresenter;
import cn.fennoto.gancao.utils.ToastUtils;

class LoginCallback implements UserPresenter.UserListener {
    final LoginActivity activity;

    LoginCallback(final LoginActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onUser(User response) {
        activity.handleLoginSuccess(response);
    }

    @Override
    public void onUserFailed(User response) {
        ToastUtils.show3(activity, response.getMsg());
        // Relies on wxUserInfo, which LoginShareCallback sets before loginWithWeixin runs.
        activity.startActivity(new Intent(activity, WXBindPhoneActivity.class)
                .putExtra("unionid", activity.wxUserInfo.get("unionid")));
    }
}
