package cn.fennoto.gancao.ui.activites;

import android.view.View;

import cn.fennoto.gancao.models.entity.UserContact;
import cn.fennoto.gancao.utils.CustomAlertDialog;

/**
 * Removes the contact from the list and asks the server to delete it. MODE_NONE keeps the reply
 * from changing the list.
 */
class ContactDeleteConfirmListener implements View.OnClickListener {
    final ContactItemLongClickListener outer;
    final int position;
    final CustomAlertDialog dialog;

    ContactDeleteConfirmListener(ContactItemLongClickListener outer, int position, CustomAlertDialog dialog) {
        this.outer = outer;
        this.position = position;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {
        UserContact.Data contact = outer.activity.contacts.remove(position);
        outer.activity.adapter.notifyDataSetChanged();
        CommonInfoEditActivity.loadMode = CommonInfoEditActivity.MODE_NONE;
        outer.activity.presenter.fetchUserContact(contact.getUid(), contact.getId());
        dialog.dismiss();
    }
}
