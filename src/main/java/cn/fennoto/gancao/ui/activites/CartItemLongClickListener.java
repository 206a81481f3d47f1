/*
 * Handles a long press on a cart row by showing a confirm dialog. Cancel only closes the dialog;
 * Confirm deletes the item at that position through ConfirmDeleteClickListener.
 */
package cn.fennoto.gancao.ui.activites;

import android.view.View;
import android.widget.AdapterView;

import cn.fennoto.gancao.utils.CustomAlertDialog;

class CartItemLongClickListener implements AdapterView.OnItemLongClickListener {
    final MallCartActivity activity;

    CartItemLongClickListener(MallCartActivity mallCartActivity) {
        activity = mallCartActivity;
    }

    @Override
    public boolean onItemLongClick(AdapterView parent, View view, int position, long id) {
        final CustomAlertDialog customAlertDialog = new CustomAlertDialog(activity);
        customAlertDialog.setMessage("确定删除吗?");
        customAlertDialog.setNegativeButton("取消", new CancelDeleteClickListener(this, customAlertDialog));
        customAlertDialog.setPositiveButton("确定", new ConfirmDeleteClickListener(this, position, customAlertDialog));
        customAlertDialog.show();
        // Returning true consumes the long press, so no ordinary item click fires after it.
        return true;
    }
}
