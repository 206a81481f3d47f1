/*
 * Swaps an input view's background on focus change, using the touch-state password drawable while
 * focused and the plain one otherwise.
 */
package cn.fennoto.gancao.ui.fragments;

import android.view.View;

import cn.fennoto.gancao.R;

class FocusBackgroundListener2 implements View.OnFocusChangeListener {
  final FindPwdFragment fragment;

  FocusBackgroundListener2(FindPwdFragment fragment) {
    this.fragment = fragment;
  }

  @Override public void onFocusChange(View v, boolean hasFocus) {
    if (hasFocus) {
      v.setBackgroundResource(R.drawable.edit_background_touch_pwd);
    } else {
      v.setBackgroundResource(R.drawable.edit_background_pwd);
    }
  }
}
