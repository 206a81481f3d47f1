/*
 * Gives whichever view it is attached to the highlighted edit background while focused, and the
 * plain one once focus leaves. It behaves the same as the code-field focus listener.
 */
package cn.fennoto.gancao.ui.activites;

import android.view.View;

import cn.fennoto.gancao.R;

class WXBindPhoneFocusListener implements View.OnFocusChangeListener {
    private final WXBindPhoneActivity activity;

    WXBindPhoneFocusListener(WXBindPhoneActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onFocusChange(View v, boolean hasFoceus) {
        if (hasFoceus) {
            v.setBackgroundResource(R.drawable.edit_background_touch_pwd);
        } else {
            v.setBackgroundResource(R.drawable.edit_background_pwd);
        }
    }
}
