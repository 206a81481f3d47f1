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
        // pendingAction is set before the request, so it is already 12 when reloadMsg runs.
        parent.activity.pendingAction = 12;
        parent.activity.mReadPresenter.reloadMsg();
        dialog.dismiss();
    }
}
