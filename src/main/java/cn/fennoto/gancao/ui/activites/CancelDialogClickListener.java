package cn.fennoto.gancao.ui.activites;

import android.view.View;

import cn.fennoto.gancao.utils.CustomAlertDialog;

class CancelDialogClickListener implements View.OnClickListener {
    final MallAddReceiveInfoActivity activity;
    final CustomAlertDialog dialog;

    CancelDialogClickListener(MallAddReceiveInfoActivity malladdreceiveinfoactivity, CustomAlertDialog customalertdialog) {
        activity = malladdreceiveinfoactivity;
        dialog = customalertdialog;
    }

    @Override
    public void onClick(View paramView) {
        // Only closes the dialog. The address is left unchanged and nothing is sent.
        dialog.dismiss();
    }

}
