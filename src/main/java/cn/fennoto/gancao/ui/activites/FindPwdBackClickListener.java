/*
 * Makes a tap on the back button of the find-password screen act like the system back key.
 */
package cn.fennoto.gancao.ui.activites;

import android.view.View;

class FindPwdBackClickListener implements View.OnClickListener {
    final FindPwdActivity activity;

    FindPwdBackClickListener(final FindPwdActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.onBackPressed();
    }
}
