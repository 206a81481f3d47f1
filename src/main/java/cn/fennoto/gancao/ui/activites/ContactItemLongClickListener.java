/*
 * A long press on a contact opens a confirmation dialog. The cancel button only closes it. The
 * confirm button gets the pressed position so it can remove that contact.
 */
package cn.fennoto.gancao.ui.activites;

import android.view.View;
import android.widget.AdapterView;

import cn.fennoto.gancao.utils.CustomAlertDialog;

class ContactItemLongClickListener implements AdapterView.OnItemLongClickListener {
    final CommonInfoEditActivity activity;

    ContactItemLongClickListener(CommonInfoEditActivity activity) {
        this.activity = activity;
    }

    @Override
    public boolean onItemLongClick(AdapterView<?> parent, View view, int position, long id) {
        CustomAlertDialog dialog = new CustomAlertDialog(activity);
        dialog.setMessage("确认删除吗?");
        dialog.setNegativeButton("取消", new ContactDeleteCancelListener(this, dialog));
        dialog.setPositiveButton("确定", new ContactDeleteConfirmListener(this, position, dialog));
        dialog.show();
        // Returning true consumes the long press, so the normal item-click handler does not also
        // fire.
        return true;
    }
}
