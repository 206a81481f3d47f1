/*
 * Turns the right-hand drawable of the phone field into a dropdown trigger. When a touch on that
 * icon is released, the keyboard is hidden and the saved accounts are shown below the phone
 * layout.
 */
package cn.fennoto.gancao.ui.activites;

import android.view.MotionEvent;
import android.view.View;
import android.widget.PopupWindow;

class PhoneDropdownTouchListener implements View.OnTouchListener {
    final LoginActivity activity;

    PhoneDropdownTouchListener(LoginActivity loginActivity) {
        activity = loginActivity;
    }

    @Override
    public boolean onTouch(View view, MotionEvent event) {
        if (activity.phoneInput.getCompoundDrawables()[2] != null) {
            boolean isclicked = false;
            // Uses the same hit test as the password toggle: x must fall past the width minus the
            // right padding minus the icon's intrinsic width.
            if (event.getX() > activity.phoneInput.getWidth() - activity.phoneInput.getPaddingRight() - activity.phoneInput.getCompoundDrawables()[2].getIntrinsicWidth())
                isclicked = true;

            if (isclicked) {
                if (event.getAction() == MotionEvent.ACTION_UP) {
                    activity.inputMethodManager.hideSoftInputFromWindow(activity.cleanPhoneButton.getWindowToken(), 0);
                    // The popup is built once, on first use, and reused after that. It is sized to
                    // the password field's width and shows the activity's account list view.
                    if (activity.popupWindow == null) {
                        activity.popupWindow = new PopupWindow(activity);
                        activity.popupWindow.setWidth(activity.pwdInput.getWidth());
                        activity.popupWindow.setHeight(-2);
                        activity.popupWindow.setFocusable(true);
                        activity.popupWindow.setContentView(activity.listView);
                    }

                    // With no saved users the popup stays hidden, but the touch is still consumed.
                    if (activity.users != null && activity.users.size() > 0) {
                        // Anchors the popup under phoneLayout, 0 pixels across and 1 pixel down.
                        activity.popupWindow.showAsDropDown(activity.phoneLayout, 0, 1);
                    }
                }

                return true;

            } else {
                return false;
            }
        } else {
            return false;
        }
    }

}
