/*
 * Confirm button for deleting an address: it drops the row at the bound position from the
 * activity's list, flags reloadPending and sends the captured id to the presenter before closing
 * the dialog.
 */
package cn.fennoto.gancao.ui.activites;

import android.view.View;

import cn.fennoto.gancao.utils.CustomAlertDialog;

class DeleteConfirmListener2 implements View.OnClickListener {
    final ReceiveInfoDeleteListener parent;
    final String id;
    final CustomAlertDialog dialog;

    DeleteConfirmListener2(ReceiveInfoDeleteListener parent, String id, CustomAlertDialog dialog) {
        this.parent = parent;
        this.id = id;
        this.dialog = dialog;
    }

    public void onClick(View view) {
        parent.adapter.activity.addresses.remove(parent.position);
        parent.adapter.activity.reloadPending = true;
        parent.adapter.activity.presenter.loadAddr(id);
        dialog.dismiss();
    }
}
