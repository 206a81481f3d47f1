/*
 * Text watcher for LoginActivity's password field. It shows the clear-password button while the
 * field has text and hides it when the field is empty; only afterTextChanged acts.
 */
package cn.fennoto.gancao.ui.activites;

import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;

class PasswordTextWatcher implements TextWatcher {
    final LoginActivity activity;

    PasswordTextWatcher(final LoginActivity activity) {
        this.activity = activity;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public void afterTextChanged(Editable s) {
        // Like the phone field: the clear button shows once something is typed.
        if (!TextUtils.isEmpty(s.toString())) {
            // The state is recomputed on every edit, so deleting the last character hides the
            // button again.
            activity.cleanPwdButton.setVisibility(View.VISIBLE);
        } else {
            // GONE rather than INVISIBLE also frees the button's space in the layout.
            activity.cleanPwdButton.setVisibility(View.GONE);
        }
    }
}
