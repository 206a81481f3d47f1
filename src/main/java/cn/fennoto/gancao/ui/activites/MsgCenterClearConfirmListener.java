package cn.fennoto.gancao.ui.activites;

import android.view.View;

import cn.fennoto.gancao.utils.CustomAlertDialog;

class MsgCenterClearConfirmListener implements View.OnClickListener {
    final MsgCenterMenuItemClickListener parent;
    final CustomAlertDialog dialog;

    MsgCenterClearConfirmListener(MsgCenterMenuItemClickListener parent, CustomAlertDialog dialog) {
        this.parent = parent;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {
        // actionType is set before the request, so it is already 12 when clearRead runs.
        parent.activity.actionType = 12;
        parent.activity.presenter.clearRead();
        dialog.dismiss();
    }
}
