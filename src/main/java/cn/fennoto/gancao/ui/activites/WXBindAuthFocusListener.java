/*
 * Swaps the focused field's background between the touched and normal edit drawables as focus
 * comes and goes. It acts on the view it is given, not on a fixed field.
 */
package cn.fennoto.gancao.ui.activites;

import android.view.View;

import cn.fennoto.gancao.R;

class WXBindAuthFocusListener implements View.OnFocusChangeListener {
    private final WXBindPhoneActivity activity;

    WXBindAuthFocusListener(WXBindPhoneActivity activity) {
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
