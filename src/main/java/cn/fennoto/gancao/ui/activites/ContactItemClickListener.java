package cn.fennoto.gancao.ui.activites;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

class ContactItemClickListener implements AdapterView.OnItemClickListener {
    final CommonInfoEditActivity activity;

    ContactItemClickListener(CommonInfoEditActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // Without the add menu the screen was opened to pick a contact: it is returned under
        // "info" with result code 1. Otherwise a tap opens the contact for editing.
        if (!activity.showMenu) {
            activity.setResult(1, new Intent().putExtra("info", activity.contacts.get(position)));
            activity.finish();
        } else {
            Intent intent = new Intent(activity, AddCommonInfoActivity.class);
            intent.putExtra(AddCommonInfoActivity.EXTRA_INFO, activity.contacts.get(position));
            activity.startActivityForResult(intent, 0);
        }
    }
}
