/*
 * Changes a focused edit field to the touched password background and restores the plain password
 * background when focus leaves. Only the view passed in is changed.
 */
package cn.fennoto.gancao.ui.activites;

import android.view.View;

import cn.fennoto.gancao.R;

class AlterPwdEditFocusListener implements View.OnFocusChangeListener {
    final AlterPwdActivity activity;

    AlterPwdEditFocusListener(AlterPwdActivity alterPwdActivity) {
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
