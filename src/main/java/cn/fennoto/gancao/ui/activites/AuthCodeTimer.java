package cn.fennoto.gancao.ui.activites;

import android.os.CountDownTimer;
import android.widget.Button;

import cn.fennoto.gancao.R;

/**
 * Countdown on the get-code button of the two e-mail screens: "(N)" each second, then the button
 * is enabled again.
 */
class AuthCodeTimer extends CountDownTimer {
    final Button button;

    AuthCodeTimer(BindEmailActivity activity, long millisInFuture, long countDownInterval) {
        super(millisInFuture, countDownInterval);
        button = activity.authCodeButton;
    }

    AuthCodeTimer(AlterBindEmailActivity activity, long millisInFuture, long countDownInterval) {
        super(millisInFuture, countDownInterval);
        button = activity.getCodeButton;
    }

    @Override
    public void onTick(long millisUntilFinished) {
        button.setText("(" + millisUntilFinished / 1000 + ")");
    }

    @Override
    public void onFinish() {
        button.setText(R.string.get_validation);
        button.setEnabled(true);
    }
}
