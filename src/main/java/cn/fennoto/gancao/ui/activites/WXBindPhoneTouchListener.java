/*
 * Makes the right-hand compound drawable of the phone field act as a clear button. A touch inside
 * that icon's area is consumed, and lifting the finger there empties the field.
 */
package cn.fennoto.gancao.ui.activites;

import android.view.MotionEvent;
import android.view.View;

class WXBindPhoneTouchListener implements View.OnTouchListener {
    private final WXBindPhoneActivity activity;

    WXBindPhoneTouchListener(WXBindPhoneActivity activity) {
        this.activity = activity;
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        if (activity.mPhone.getCompoundDrawables()[2] != null) {
            // Example: a width of 600, right padding of 20 and an icon 40 wide put the hit area at
            // x above 540.
            boolean touchable = event.getX() > (activity.mPhone.getWidth()
                    - activity.mPhone.getPaddingRight() - activity.mPhone.getCompoundDrawables()[2].getIntrinsicWidth());
            if (touchable) {
                if (event.getAction() == MotionEvent.ACTION_UP) activity.mPhone.setText("");
                return true;
            }
        }
        return false;
    }
}
