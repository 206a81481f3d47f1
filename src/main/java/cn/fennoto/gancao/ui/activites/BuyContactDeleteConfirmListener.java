/*
 * The confirm button of the long-press delete dialog, reaching the contact list, adapter and
 * presenter through the outer listener's activity.
 */
package cn.fennoto.gancao.ui.activites;

import android.view.View;

import cn.fennoto.gancao.models.entity.UserContact;
import cn.fennoto.gancao.utils.CustomAlertDialog;

/**
 * Removes the contact from the list and asks the server to delete it.
 */
class BuyContactDeleteConfirmListener implements View.OnClickListener {
    final BuyContactItemLongClickListener outer;
    /**
     * The position is captured when the dialog opens, so the list must not change before confirm
     * or a different contact is removed.
     */
    final int position;
    final CustomAlertDialog dialog;

    BuyContactDeleteConfirmListener(BuyContactItemLongClickListener outer, int position, CustomAlertDialog dialog) {
        this.outer = outer;
        this.position = position;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {
        // The contact is removed locally before the server call, whatever its result. The removed
        // element supplies the uid and id sent to fetchUserContact.
        UserContact.Data contact = outer.activity.contacts.remove(position);
        outer.activity.adapter.notifyDataSetChanged();
        outer.activity.presenter.fetchUserContact(contact.getUid(), contact.getId());
        dialog.dismiss();
    }
}
