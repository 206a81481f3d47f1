/*
 * Focus listener for password fields. A field that gains focus gets the touched password
 * background, and a field that loses it goes back to the plain password background drawable.
 */
package cn.fennoto.gancao.ui.activites;

import android.view.View;

import cn.fennoto.gancao.R;

class AlterPwdFocusBackgroundListener implements View.OnFocusChangeListener {
    final AlterPwdActivity activity;

    AlterPwdFocusBackgroundListener(AlterPwdActivity alterPwdActivity) {
        this.activity = alterPwdActivity;
    }

    @Override
    public void onFocusChange(View v, boolean hasFocus) {
        if (hasFocus) {
            v.setBackgroundResource(R.drawable.edit_background_touch_pwd);
        } else {
            v.setBackgroundResource(R.drawable.edit_background_pwd);
        }
    }
}
