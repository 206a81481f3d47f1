/*
 * Tap handler that calls SettingAPActivity's onBackPressed, giving the button the same effect as
 * the back key.
 */
package cn.fennoto.gancao.ui.activites;

import android.view.View;

class SettingAPBackListener implements View.OnClickListener {
    final SettingAPActivity activity;

    SettingAPBackListener(SettingAPActivity activity) {
        this.activity = activity;
    }

    public void onClick(View view) {
        activity.onBackPressed();
    }
}
