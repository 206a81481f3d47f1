/*
 * Turns the right-hand drawable of the password field into a show/hide toggle. When a touch on
 * that icon is released, the keyboard is hidden and the input type flips between masked and
 * visible text.
 */
package cn.fennoto.gancao.ui.activites;

import android.text.InputType;
import android.view.MotionEvent;
import android.view.View;

class PasswordToggleTouchListener implements View.OnTouchListener {
    final LoginActivity activity;

    PasswordToggleTouchListener(LoginActivity loginActivity) {
        activity = loginActivity;
    }

    @Override
    public boolean onTouch(View view, MotionEvent event) {
        if (activity.pwdInput.getCompoundDrawables()[2] != null) {
            boolean isclicked = false;
            // A touch counts as on the icon when it falls in the rightmost strip. For example,
            // width 600, right padding 20 and icon width 48 give x greater than 532.
            if (event.getX() > activity.pwdInput.getWidth() - activity.pwdInput.getPaddingRight() - activity.pwdInput.getCompoundDrawables()[2].getIntrinsicWidth())
                isclicked = true;

            if (isclicked) {
                if (event.getAction() == MotionEvent.ACTION_UP) {
                    activity.inputMethodManager.hideSoftInputFromWindow(activity.cleanPwdButton.getWindowToken(), 0);
                    // 144 is the value the else branch sets
                    // (TYPE_TEXT_VARIATION_VISIBLE_PASSWORD). So a visible field goes back to
                    // masked text, and any other type becomes visible.
                    if (activity.pwdInput.getInputType() == 144) {
                        activity.pwdInput.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD);
                    } else {
                        activity.pwdInput.setInputType(InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD);
                    }
                }

                // Touches on the icon are consumed for every action, not just the release, so the
                // text field never handles them.
                return true;

            } else {
                return false;
            }
        } else {
            return false;
        }
    }

}
