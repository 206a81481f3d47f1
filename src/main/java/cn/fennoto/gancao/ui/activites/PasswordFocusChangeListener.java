/*
 * Restyles the password field's frame when its focus changes. With focus it uses the touch
 * background; without focus it goes back to the plain background and hides the clear button.
 */
package cn.fennoto.gancao.ui.activites;

import android.view.View;

import cn.fennoto.gancao.R;

class PasswordFocusChangeListener implements View.OnFocusChangeListener {
    final LoginActivity activity;

    PasswordFocusChangeListener(LoginActivity loginActivity) {
        activity = loginActivity;
    }

    @Override
    public void onFocusChange(View view, boolean hasFocus) {
        if (hasFocus) {
            activity.pwdLayout.setBackgroundResource(R.drawable.edit_background_touch);
        } else {
            activity.cleanPwdButton.setVisibility(View.INVISIBLE);
            activity.pwdLayout.setBackgroundResource(R.drawable.edit_background);
        }
    }

}
