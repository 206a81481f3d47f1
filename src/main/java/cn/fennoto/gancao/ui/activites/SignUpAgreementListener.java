/*
 * Opens AgreementActivity2 through ToolbarHelper's startActivityNewTask when tapped; nothing here
 * finishes SignUpActivity.
 */
package cn.fennoto.gancao.ui.activites;

import android.view.View;

import cn.fennoto.gancao.utils.ToolbarHelper;

class SignUpAgreementListener implements View.OnClickListener {
    final SignUpActivity activity;

    SignUpAgreementListener(SignUpActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        ToolbarHelper.getInstance().startActivityNewTask(activity, AgreementActivity2.class);
    }
}
