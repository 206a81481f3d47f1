/*
 * Countdown for the verification-code button. Each tick shows the whole seconds left in brackets,
 * and on finish it restores the label and enables the button again.
 */
package cn.fennoto.gancao.ui.activites;

import android.os.CountDownTimer;

import cn.fennoto.gancao.R;

class WXBindCountDownTimer extends CountDownTimer {
    private final WXBindPhoneActivity activity;

    WXBindCountDownTimer(WXBindPhoneActivity activity, long millisInFuture, long countDownInterval) {
        super(millisInFuture, countDownInterval);
        this.activity = activity;
    }

    @Override
    public void onTick(long millisUntilFinished) {
        // Integer division drops the fraction, so 59,400 ms shows as "(59)".
        activity.mAuth.setText("(" + millisUntilFinished / 1000 + ")");
    }

    @Override
    public void onFinish() {
        activity.mAuth.setText(R.string.get_validation);
        activity.mAuth.setEnabled(true);
    }
}
