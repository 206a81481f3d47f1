/*
 * Swaps between a focused and an unfocused background drawable on whichever view it is attached
 * to, as FindPwdFragment does for its phone field.
 */
package cn.fennoto.gancao.ui.fragments;

import android.view.View;

import cn.fennoto.gancao.R;

class FocusBackgroundListener implements android.view.View.OnFocusChangeListener {
    final FindPwdFragment host;

    FocusBackgroundListener(FindPwdFragment fragment) {
        host = fragment;
    }

    public void onFocusChange(View view, boolean hasFocus) {
        if(hasFocus) view.setBackgroundResource(R.drawable.edit_background_touch_pwd);
        else view.setBackgroundResource(R.drawable.edit_background_pwd);
    }
}
