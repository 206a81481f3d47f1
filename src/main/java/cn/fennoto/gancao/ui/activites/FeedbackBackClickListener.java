/*
 * Makes a tap on the back button of the feedback screen act like the system back key, through
 * onBackPressed.
 */
package cn.fennoto.gancao.ui.activites;

import android.view.View;

class FeedbackBackClickListener implements View.OnClickListener {
    final FeedbackActivity activity;

    FeedbackBackClickListener(final FeedbackActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.onBackPressed();
    }
}
