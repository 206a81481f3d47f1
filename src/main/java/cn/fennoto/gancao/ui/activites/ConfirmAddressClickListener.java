package cn.fennoto.gancao.ui.activites;

import android.view.View;

import cn.fennoto.gancao.utils.CustomAlertDialog;

class ConfirmAddressClickListener implements View.OnClickListener {
    final MallAddReceiveInfoActivity activity;
    final CustomAlertDialog dialog;

    ConfirmAddressClickListener(MallAddReceiveInfoActivity malladdreceiveinfoactivity, CustomAlertDialog customalertdialog) {
        activity = malladdreceiveinfoactivity;
        dialog = customalertdialog;
    }

    @Override
    public void onClick(View paramView) {
        // submit is called before the dismiss, so the dialog stays up until that call
        // returns.
        activity.submit();
        dialog.dismiss();
    }

}
