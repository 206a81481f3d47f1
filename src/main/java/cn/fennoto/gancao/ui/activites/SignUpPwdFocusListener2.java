/*
 * Focus handler that gives the view edit_background_touch_pwd while focused and
 * edit_background_pwd otherwise, driven by the focus flag passed in.
 */
package cn.fennoto.gancao.ui.activites;

import android.view.View;

import cn.fennoto.gancao.R;

class SignUpPwdFocusListener2 implements View.OnFocusChangeListener {
    final SignUpActivity activity;

    SignUpPwdFocusListener2(SignUpActivity activity) {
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
