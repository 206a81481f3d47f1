package cn.fennoto.gancao.ui.activites;

import android.view.View;

import cn.fennoto.gancao.utils.ToolbarHelper;

class AgreementClickListener implements View.OnClickListener {
    final LoginActivity2 activity;

    AgreementClickListener(LoginActivity2 activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        // Like the sign-up screen: the agreement text opens the agreement page.
        ToolbarHelper.getInstance().startActivityNewTask(activity, AgreementActivity2.class);
    }
}
