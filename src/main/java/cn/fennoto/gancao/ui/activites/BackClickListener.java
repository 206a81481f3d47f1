/*
 * Any click calls onBackPressed on the held activity, so the button does exactly what the system
 * back key does there.
 */
package cn.fennoto.gancao.ui.activites;

import android.app.Activity;
import android.view.View;

/**
 * Toolbar back button shared by BindEmailActivity and SecurityCenterActivity.
 */
class BackClickListener implements View.OnClickListener {
    /**
     * Kept as a plain Activity, which lets one listener class serve several screens.
     */
    final Activity activity;

    BackClickListener(Activity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.onBackPressed();
    }
}
