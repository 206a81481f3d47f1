/*
 * Positive button handler for the order dialog. It reaches the activity through the parent
 * listener, passes the order id at the captured row to the presenter's loadCartList, and then
 * dismisses the dialog.
 */
package cn.fennoto.gancao.ui.activites;

import android.view.View;

import cn.fennoto.gancao.utils.CustomAlertDialog;

class MallListCancelConfirmListener implements View.OnClickListener {
    final MallListOrderClickListener parent;
    final CustomAlertDialog dialog;

    MallListCancelConfirmListener(MallListOrderClickListener parent, CustomAlertDialog dialog) {
        this.parent = parent;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {
        parent.adapter.activity.presenter.loadCartList(parent.adapter.activity.orders.get(parent.position).getOrderid());
        dialog.dismiss();
    }
}
