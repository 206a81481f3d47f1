/*
 * Handles the later button of the update dialog. It closes the dialog and stores the current time
 * in milliseconds under "delayupdate", so the moment of postponing is kept.
 */
package cn.fennoto.gancao.ui.activites;

import android.view.View;

import cn.fennoto.gancao.utils.CustomAlertDialog;
import cn.fennoto.gancao.utils.UserPrefs;

class DelayUpdateClickListener implements View.OnClickListener {
    final MainActivity activity;
    final CustomAlertDialog dialog;

    DelayUpdateClickListener(MainActivity mainActivity, CustomAlertDialog customAlertDialog) {
        activity = mainActivity;
        dialog = customAlertDialog;
    }

    @Override
    public void onClick(View view) {
        dialog.dismiss();
        UserPrefs.putValue(activity, "delayupdate", Long.valueOf(System.currentTimeMillis()));
    }

}
