/*
 * Makes a tap on the back button of the login screen act like the system back key.
 */
package cn.fennoto.gancao.ui.activites;

import android.view.View;

class LoginBackClickListener implements View.OnClickListener {
    final LoginActivity activity;

    LoginBackClickListener(final LoginActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.onBackPressed();
    }
}
