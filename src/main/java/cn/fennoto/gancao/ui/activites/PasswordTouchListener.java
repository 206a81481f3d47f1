/*
 * Touch handler for LoginActivity2's password field that clears the text when a touch is released
 * on the right-hand compound drawable.
 */
package cn.fennoto.gancao.ui.activites;

import android.view.MotionEvent;
import android.view.View;

class PasswordTouchListener implements View.OnTouchListener {
    final LoginActivity2 activity;

    PasswordTouchListener(LoginActivity2 activity) {
        this.activity = activity;
    }

    /**
     * A touch released on the right-hand drawable clears the field, as on the phone-binding screen.
     */
    @Override
    public boolean onTouch(View v, MotionEvent event) {
        if (activity.passwordEdit.getCompoundDrawables()[2] != null) {
            // The hit area is the strip of the icon's intrinsic width just inside the right
            // padding. For example, width 600, padding 20 and icon 48 give x > 532.
            boolean touchable = event.getX() > (activity.passwordEdit.getWidth()
                    - activity.passwordEdit.getPaddingRight() - activity.passwordEdit.getCompoundDrawables()[2].getIntrinsicWidth());
            if (touchable) {
                if (event.getAction() == MotionEvent.ACTION_UP) activity.passwordEdit.setText("");
                // Every event in that strip is consumed, down as well as up, so the field does not
                // handle them itself; only ACTION_UP clears.
                return true;
            }
        }
        // Touches elsewhere, or with no right drawable, return false and reach the EditText as
        // usual.
        return false;
    }
}
