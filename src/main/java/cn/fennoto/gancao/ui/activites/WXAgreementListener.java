/*
 * Click handler that opens the agreement screen from the phone-binding screen, using
 * ToolbarHelper's new-task start.
 */
package cn.fennoto.gancao.ui.activites;

import android.view.View;

import cn.fennoto.gancao.utils.ToolbarHelper;

class WXAgreementListener implements View.OnClickListener {
    private final WXBindPhoneActivity activity;

    WXAgreementListener(WXBindPhoneActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        ToolbarHelper.getInstance().startActivityNewTask(activity, AgreementActivity2.class);
    }
}
