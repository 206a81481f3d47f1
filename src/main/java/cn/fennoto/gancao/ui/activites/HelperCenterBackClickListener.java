/*
 * Makes a tap on the back button of the help center screen act like the system back key.
 */
package cn.fennoto.gancao.ui.activites;

import android.view.View;

class HelperCenterBackClickListener implements View.OnClickListener {
    final HelperCenterActivity activity;

    HelperCenterBackClickListener(final HelperCenterActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.onBackPressed();
    }
}
