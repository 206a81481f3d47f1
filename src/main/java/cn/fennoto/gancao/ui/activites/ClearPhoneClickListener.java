/*
 * Clear button for the login phone field: it empties the input and hides itself, since there is
 * nothing left to clear.
 */
package cn.fennoto.gancao.ui.activites;

import android.view.View;

class ClearPhoneClickListener implements View.OnClickListener {
    final LoginActivity activity;

    ClearPhoneClickListener(LoginActivity loginActivity) {
        activity = loginActivity;
    }

    @Override
    public void onClick(View view) {
        activity.phoneInput.setText("");
        activity.cleanPhoneButton.setVisibility(View.INVISIBLE);
    }

}
