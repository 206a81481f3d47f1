/*
 * Handles the Confirm button of the cart delete dialog. It sends a cart request for the item at
 * the long-pressed position, with that item's id and spec id, and passes the result to
 * CartDeleteCallback.
 */
package cn.fennoto.gancao.ui.activites;

import android.view.View;

import cn.fennoto.gancao.utils.CustomAlertDialog;

class ConfirmDeleteClickListener implements View.OnClickListener {
    final CartItemLongClickListener listener;
    final int position;
    final CustomAlertDialog dialog;

    ConfirmDeleteClickListener(CartItemLongClickListener cartItemLongClickListener, int i, CustomAlertDialog customAlertDialog) {
        listener = cartItemLongClickListener;
        position = i;
        dialog = customAlertDialog;
    }

    @Override
    public void onClick(View view) {
        listener.activity.presenter.loadCartOne(listener.activity.items.get(position).getId(), "0", listener.activity.items.get(position).getOptions().getSpecs_id(), "0", new CartDeleteCallback(this));
        // The dialog closes as soon as loadCartOne returns. Success or failure is reported through
        // the callback, not here.
        dialog.dismiss();
    }

}
