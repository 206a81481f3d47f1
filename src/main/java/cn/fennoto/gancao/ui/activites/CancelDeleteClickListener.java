package cn.fennoto.gancao.ui.activites;

import android.view.View;

import cn.fennoto.gancao.utils.CustomAlertDialog;

class CancelDeleteClickListener implements View.OnClickListener {
    final CartItemLongClickListener listener;
    final CustomAlertDialog dialog;

    CancelDeleteClickListener(CartItemLongClickListener cartitemlongclicklistener, CustomAlertDialog customalertdialog) {
        listener = cartitemlongclicklistener;
        dialog = customalertdialog;
    }

    @Override
    public void onClick(View paramView) {
        // Only closes the dialog, and the cart item stays.
        dialog.dismiss();
    }

}
