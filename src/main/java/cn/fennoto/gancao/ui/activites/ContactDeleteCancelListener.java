/*
 * Cancel button of the delete-confirmation dialog raised by a long press on a contact. It only
 * dismisses the dialog and leaves the list unchanged.
 */
package cn.fennoto.gancao.ui.activites;

import android.view.View;

import cn.fennoto.gancao.utils.CustomAlertDialog;

class ContactDeleteCancelListener implements View.OnClickListener {
    final ContactItemLongClickListener outer;
    final CustomAlertDialog dialog;

    ContactDeleteCancelListener(ContactItemLongClickListener outer, CustomAlertDialog dialog) {
        this.outer = outer;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {
        dialog.dismiss();
    }
}
