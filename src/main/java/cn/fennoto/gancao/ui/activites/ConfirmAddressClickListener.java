package cn.fennoto.gancao.ui.activites;

import android.view.View;

import cn.fennoto.gancao.utils.CustomAlertDialog;

class ConfirmAddressClickListener implements View.OnClickListener {
    final MallAddReceiveInfoActivity activity;
    final CustomAlertDialog dialog;

    ConfirmAddressClickListener(MallAddReceiveInfoActivity mallAddReceiveInfoActivity, CustomAlertDialog customAlertDialog) {
        activity = mallAddReceiveInfoActivity;
        dialog = customAlertDialog;
    }

    @Override
    public void onClick(View view) {
        // submit is called before the dismiss, so the dialog stays up until that call
        // returns.
        activity.submit();
        dialog.dismiss();
    }

}
