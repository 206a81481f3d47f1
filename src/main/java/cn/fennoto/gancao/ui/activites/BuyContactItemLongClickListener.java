/*
 * A long press on a contact opens a CustomAlertDialog asking to confirm deletion. The dialog and
 * the pressed position go to the cancel and confirm listeners, and each of them closes the dialog.
 */
package cn.fennoto.gancao.ui.activites;

import android.view.View;
import android.widget.AdapterView;

import cn.fennoto.gancao.utils.CustomAlertDialog;

class BuyContactItemLongClickListener implements AdapterView.OnItemLongClickListener {
    final CommonInfoEditActivity_Buy activity;

    BuyContactItemLongClickListener(CommonInfoEditActivity_Buy activity) {
        this.activity = activity;
    }

    @Override
    public boolean onItemLongClick(AdapterView<?> parent, View view, int position, long id) {
        CustomAlertDialog dialog = new CustomAlertDialog(activity);
        dialog.setMessage("确认删除吗?");
        dialog.setNegativeButton("取消", new BuyContactDeleteCancelListener(this, dialog));
        dialog.setPositiveButton("确定", new BuyContactDeleteConfirmListener(this, position, dialog));
        dialog.show();
        // Returning true consumes the long press, so the item click listener that returns the
        // contact does not fire as well.
        return true;
    }
}
