/*
 * Touch handler for LoginActivity2's phone field that clears the text when a touch is released on
 * the right-hand compound drawable.
 */
package cn.fennoto.gancao.ui.activites;

import android.view.MotionEvent;
import android.view.View;

class PhoneTouchListener implements View.OnTouchListener {
    final LoginActivity2 activity;

    PhoneTouchListener(LoginActivity2 activity) {
        this.activity = activity;
    }

    /**
     * A touch released on the right-hand drawable clears the field, as on the phone-binding screen.
     */
    @Override
    public boolean onTouch(View v, MotionEvent event) {
        if (activity.phoneEdit.getCompoundDrawables()[2] != null) {
            // The hit area is the icon-wide strip inside the right padding. For example, width
            // 500, padding 16 and icon 40 give x > 444.
            boolean touchable = event.getX() > (activity.phoneEdit.getWidth()
                    - activity.phoneEdit.getPaddingRight() - activity.phoneEdit.getCompoundDrawables()[2].getIntrinsicWidth());
            if (touchable) {
                if (event.getAction() == MotionEvent.ACTION_UP) activity.phoneEdit.setText("");
                // Down and move events in the strip are consumed too, so the field does not move
                // its cursor there; only ACTION_UP clears.
                return true;
            }
        }
        // Touches outside the strip, or with no right drawable, go to the EditText as usual.
        return false;
    }
}
