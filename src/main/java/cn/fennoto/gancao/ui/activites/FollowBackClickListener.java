/*
 * Makes a tap on the back button of the follow screen act like the system back key.
 */
package cn.fennoto.gancao.ui.activites;

import android.view.View;

class FollowBackClickListener implements View.OnClickListener {
    final FollowActivity2 activity;

    FollowBackClickListener(final FollowActivity2 activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.onBackPressed();
    }
}
