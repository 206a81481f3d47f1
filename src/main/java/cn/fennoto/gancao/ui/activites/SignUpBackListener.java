/*
 * Tap handler that calls SignUpActivity's onBackPressed, so the button behaves like the system
 * back key.
 */
package cn.fennoto.gancao.ui.activites;

import android.view.View;

class SignUpBackListener implements View.OnClickListener {
    final SignUpActivity activity;

    SignUpBackListener(SignUpActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        activity.onBackPressed();
    }
}
