/*
 * Removes one saved account from the login screen's user list and tells the adapter to redraw.
 * remove(Object) picks the entry to delete, so User's equals decides which one goes.
 */
package cn.fennoto.gancao.ui.activites;

import android.view.View;

import cn.fennoto.gancao.models.entity.User;

class DeleteUserClickListener implements View.OnClickListener {
    final LoginActivity.AccountAdapter adapter;
    final User user;

    DeleteUserClickListener(LoginActivity.AccountAdapter accountAdapter, User user1) {
        adapter = accountAdapter;
        user = user1;
    }

    @Override
    public void onClick(View view) {
        adapter.loginActivity.users.remove(user);
        adapter.notifyDataSetChanged();
    }

}
