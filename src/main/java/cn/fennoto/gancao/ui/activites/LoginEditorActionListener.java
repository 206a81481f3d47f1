/*
 * Editor action handler for a login input. Any IME action moves focus to the password field, and
 * returning true marks the action as handled.
 */
package cn.fennoto.gancao.ui.activites;

import android.view.KeyEvent;
import android.widget.TextView;

class LoginEditorActionListener implements TextView.OnEditorActionListener {
    final LoginActivity activity;

    LoginEditorActionListener(LoginActivity loginActivity) {
        activity = loginActivity;
    }

    @Override
    public boolean onEditorAction(TextView textView, int actionId, KeyEvent event) {
        activity.pwdInput.requestFocus();
        return true;
    }

}
