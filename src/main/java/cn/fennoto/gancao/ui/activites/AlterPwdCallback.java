/*
 * Receives the result of a password change. A success status can raise a toast and then logs in
 * again with the activity's phone and password. AlterPwdToMainListener handles the move to the
 * main screen after login finishes. The loading, error and token hooks do nothing.
 */
package cn.fennoto.gancao.ui.activites;

import cn.fennoto.gancao.models.entity.Status;
import cn.fennoto.gancao.ui.view.DataView;
import cn.fennoto.gancao.utils.LoginPresenter;
import cn.fennoto.gancao.utils.ToastUtils;

class AlterPwdCallback implements DataView {
    final AlterPwdActivity activity;

    AlterPwdCallback(AlterPwdActivity alterPwdActivity) {
        this.activity = alterPwdActivity;
    }

    @Override
    public void setData(Object data) {
        // The toast is shown only for a successful status (-1 or 1), unless silent is set.
        Status status = (Status) data;
        if (!this.activity.silent && (status.getStatus() == -1 || status.getStatus() == 1)) {
            ToastUtils.show3(this.activity, "密码修改成功");
        }
        // Login runs on success even when silent suppresses the toast. The presenter is not
        // stored, and completion arrives only through the new listener.
        if (status.getStatus() == -1 || status.getStatus() == 1) {
            new LoginPresenter(this.activity, this.activity.phone, this.activity.password, new AlterPwdToMainListener(this));
        }
    }

    @Override
    public void showLoading() {
    }

    @Override
    public void hideLoading() {
    }

    @Override
    public void showError(String errorMsg) {
    }

    @Override
    public void tokenError(Status status) {
    }
}
