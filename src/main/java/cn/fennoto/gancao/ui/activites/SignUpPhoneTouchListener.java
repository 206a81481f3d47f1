/*
 * Clears the phone field when a touch lifts over its right-side compound drawable, consuming every
 * touch in that zone so the field does not also handle it.
 */
package cn.fennoto.gancao.ui.activites;

import android.view.MotionEvent;
import android.view.View;

class SignUpPhoneTouchListener implements View.OnTouchListener {
    final SignUpActivity activity;

    SignUpPhoneTouchListener(SignUpActivity activity) {
        this.activity = activity;
    }

    //当点击自带的关闭按钮时
    @Override
    public boolean onTouch(View view, MotionEvent motionEvent) {
        if (activity.mPhone.getCompoundDrawables()[2] != null) {
            // Index 2 is the right drawable; e.g. width 600, right padding 20, icon width 40 gives
            // a hit zone of x above 540.
            boolean touchable = motionEvent.getX() > (activity.mPhone.getWidth() - activity.mPhone.getPaddingRight()
                    - activity.mPhone.getCompoundDrawables()[2].getIntrinsicWidth());
            if (touchable) {
                if (motionEvent.getAction() == MotionEvent.ACTION_UP) {
                    activity.mPhone.setText("");
                }
                return true;
            }
        }
        return false;
    }
}
