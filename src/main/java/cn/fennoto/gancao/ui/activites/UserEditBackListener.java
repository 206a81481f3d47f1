/*
 * Click handler that sends the edit screen's back button through the activity's normal back
 * handling.
 */
package cn.fennoto.gancao.ui.activites;

import android.view.View;

class UserEditBackListener implements View.OnClickListener {
    private final UserEditActivity activity;

    UserEditBackListener(UserEditActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.onBackPressed();
    }
}
