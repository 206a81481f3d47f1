/*
 * Delete tap for an address row: it reads the row's id at tap time and shows a confirm dialog
 * whose buttons are DeleteCancelListener2 and DeleteConfirmListener2.
 */
package cn.fennoto.gancao.ui.activites;

import android.view.View;

import cn.fennoto.gancao.utils.CustomAlertDialog;

class ReceiveInfoDeleteListener implements View.OnClickListener {
    final ReceiveInfoAdapterImpl adapter;
    final int position;

    ReceiveInfoDeleteListener(ReceiveInfoAdapterImpl adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    public void onClick(View view) {
        // The id is fixed here, before confirmation, and handed to the confirm button.
        final String id = adapter.activity.addresses.get(position).getId();
        CustomAlertDialog dialog = new CustomAlertDialog(adapter.activity);
        dialog.setMessage("确认删除吗?");
        dialog.setNegativeButton("取消", new DeleteCancelListener2(this,dialog));
        dialog.setPositiveButton("确定", new DeleteConfirmListener2(this,id,dialog));
        dialog.show();
    }
}
