/*
 * Click handler that forwards each click to UserCenterActivity's onBackPressed, so it behaves like
 * the back key.
 */
package cn.fennoto.gancao.ui.activites;

import android.view.View;

class UserCenterBackListener implements View.OnClickListener {
    final UserCenterActivity activity;

    UserCenterBackListener(UserCenterActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.onBackPressed();
    }
}
