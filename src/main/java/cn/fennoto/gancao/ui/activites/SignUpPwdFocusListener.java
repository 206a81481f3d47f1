/*
 * Swaps the view's background between the touch and normal password drawables as focus is gained
 * and lost; the activity reference is unused.
 */
package cn.fennoto.gancao.ui.activites;

import android.view.View;

import cn.fennoto.gancao.R;

class SignUpPwdFocusListener implements View.OnFocusChangeListener {
    final SignUpActivity activity;

    SignUpPwdFocusListener(SignUpActivity activity) {
        this.activity = activity;
    }

    public void onFocusChange(View view, boolean b) {
        if (b) {
            view.setBackgroundResource(R.drawable.edit_background_touch_pwd);
        } else {
            view.setBackgroundResource(R.drawable.edit_background_pwd);
        }
    }
}
