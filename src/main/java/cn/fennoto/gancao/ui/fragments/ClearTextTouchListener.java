/*
 * Makes the right-hand compound drawable of the host's phone field act as a clear button: touches
 * inside that drawable's strip are consumed, and an ACTION_UP there empties the field.
 */
package cn.fennoto.gancao.ui.fragments;

import android.view.MotionEvent;
import android.view.View;

class ClearTextTouchListener implements android.view.View.OnTouchListener {

    final FindPwdFragment host;

    ClearTextTouchListener(FindPwdFragment fragment) {
        host = fragment;
    }

    public boolean onTouch(View view, MotionEvent event) {
        boolean handled = true;
        // Index 2 of getCompoundDrawables is the right drawable; with width 600, right padding 20
        // and a 40-wide icon, only x above 540 counts.
        if(host.phoneEdit.getCompoundDrawables()[2] != null && 
           event.getX() > (float)(host.phoneEdit.getWidth() - host.phoneEdit.getPaddingRight() 
           	- host.phoneEdit.getCompoundDrawables()[2].getIntrinsicWidth())) {
        	 if(event.getAction() == MotionEvent.ACTION_UP) host.phoneEdit.setText("");
        } else handled = false;
        // Returning false outside the strip lets the EditText handle the touch normally.
        return handled;
    }

}
