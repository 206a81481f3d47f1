/*
 * Registration result handler: on success it toasts and starts a LoginPresenter with the
 * activity's phone and typed password, completing through SettingAPLoginCallback; on failure it
 * only toasts.
 */
package cn.fennoto.gancao.ui.activites;

import cn.fennoto.gancao.models.entity.Status;
import cn.fennoto.gancao.presenter.impl.UserPresenter;
import cn.fennoto.gancao.utils.LoginPresenter;
import cn.fennoto.gancao.utils.ToastUtils;

class SettingAPRegisterCallback implements UserPresenter.StatusListener {
    final SettingAPActivity activity;

    SettingAPRegisterCallback(SettingAPActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onStatusOk(Status status) {
        ToastUtils.show3(activity, "注册成功");
        // The password is read from pwdInput when the response arrives, not when the request was
        // sent.
        new LoginPresenter(activity, activity.phone, activity.pwdInput.getText().toString(), new SettingAPLoginCallback(this));
    }

    @Override
    public void onStatusFailed(Status status) {
        ToastUtils.show3(activity, "注册失败");
    }
}
