/*
 * Negative button handler for the order dialog. It only dismisses the dialog and sends no request,
 * so the order list is unchanged.
 */
package cn.fennoto.gancao.ui.activites;

import android.view.View;

import cn.fennoto.gancao.utils.CustomAlertDialog;

class MallListCancelDismissListener implements View.OnClickListener {
    final MallListOrderClickListener parent;
    final CustomAlertDialog dialog;

    MallListCancelDismissListener(MallListOrderClickListener parent, CustomAlertDialog dialog) {
        this.parent = parent;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {
        dialog.dismiss();
    }
}
