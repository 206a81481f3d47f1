/*
 * Counts down the wait before another validation code can be requested. The remaining seconds show
 * on the fragment's get-code button, which is re-enabled at the end.
 */
package cn.fennoto.gancao.ui.fragments;

import android.os.CountDownTimer;

import cn.fennoto.gancao.R;

class ValidationTimer extends CountDownTimer {
  final FindPwdFragment fragment;

  ValidationTimer(FindPwdFragment fragment, long l, long l1) {
    super(l, l1);
    this.fragment = fragment;
  }

  @Override public void onTick(long millisUntilFinished) {
    // Integer division truncates, so 4999 ms left shows "(4)".
    fragment.getCodeButton.setText("(" + millisUntilFinished / 1000l + ")");
  }

  @Override public void onFinish() {
    fragment.getCodeButton.setText(R.string.get_validation);
    fragment.getCodeButton.setEnabled(true);
  }
}
