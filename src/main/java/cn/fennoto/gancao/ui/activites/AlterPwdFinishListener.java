/*
 * Login-completion callback that opens the main activity through ToolbarHelper's new-task start
 * and then finishes the password screen so it does not stay in the back stack.
 */
package cn.fennoto.gancao.ui.activites;

import cn.fennoto.gancao.utils.LoginPresenter;
import cn.fennoto.gancao.utils.ToolbarHelper;

class AlterPwdFinishListener implements LoginPresenter.LoginSuccessCallback {
    final AlterPwdActivity activity;

    AlterPwdFinishListener(AlterPwdActivity alterPwdActivity) {
        this.activity = alterPwdActivity;
    }

    @Override
    public void onComplete() {
        ToolbarHelper.getInstance().startActivityNewTask(this.activity, MainActivity.class);
        this.activity.finish();
    }
}
