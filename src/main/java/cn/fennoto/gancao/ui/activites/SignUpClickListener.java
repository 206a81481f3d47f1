/*
 * Sign-up link on the login screen: it opens SignUpActivity through
 * ToolbarHelper.startActivityNewTask, with the login activity as the starting context.
 */
package cn.fennoto.gancao.ui.activites;

import android.view.View;

import cn.fennoto.gancao.utils.ToolbarHelper;

class SignUpClickListener implements View.OnClickListener {
    final LoginActivity activity;

    SignUpClickListener(LoginActivity loginActivity) {
        activity = loginActivity;
    }

    @Override
    public void onClick(View view) {
        ToolbarHelper.getInstance().startActivityNewTask(activity, SignUpActivity.class);
    }

}
