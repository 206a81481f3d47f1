/*
 * Handles the Cancel button of the cart delete dialog built in CartItemLongClickListener. A press
 * only closes the dialog, so the cart item stays as it was.
 */
package cn.fennoto.gancao.ui.activites;

import android.view.View;

import cn.fennoto.gancao.utils.CustomAlertDialog;

class CancelDeleteClickListener implements View.OnClickListener {
    final CartItemLongClickListener listener;
    final CustomAlertDialog dialog;

    CancelDeleteClickListener(CartItemLongClickListener cartItemLongClickListener, CustomAlertDialog customAlertDialog) {
        listener = cartItemLongClickListener;
        dialog = customAlertDialog;
    }

    @Override
    public void onClick(View view) {
        dialog.dismiss();
    }

}
