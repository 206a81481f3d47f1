/*
 * Clear button for the login password field: it empties the input and hides itself, since there is
 * nothing left to clear.
 */
package cn.fennoto.gancao.ui.activites;

import android.view.View;

class ClearPasswordClickListener implements View.OnClickListener {
    final LoginActivity activity;

    ClearPasswordClickListener(LoginActivity loginActivity) {
        activity = loginActivity;
    }

    @Override
    public void onClick(View view) {
        activity.pwdInput.setText("");
        activity.cleanPwdButton.setVisibility(View.INVISIBLE);
    }

}
