/*
 * Countdown for the get-code button: each tick writes the remaining whole seconds in brackets onto
 * mAuth, and the end restores its label and re-enables it.
 */
package cn.fennoto.gancao.ui.activites;

import android.os.CountDownTimer;

import cn.fennoto.gancao.R;

class SignUpCountDownTimer extends CountDownTimer {
    final SignUpActivity activity;

    SignUpCountDownTimer(SignUpActivity activity,
                                 long millisInFuture,
                                 long countDownInterval) {
        super(millisInFuture, countDownInterval);
        this.activity = activity;
    }

    @Override
    public void onTick(long millisUntilFinished) {
        // Integer division truncates, e.g. 59500 ms shows (59).
        activity.mAuth.setText("(" + millisUntilFinished / 1000 + ")");
    }

    @Override
    public void onFinish() {
        activity.mAuth.setText(R.string.get_validation);
        activity.mAuth.setEnabled(true);
    }
}
