/*
 * Handles the Confirm button of the update dialog. It clears the "delayupdate" flag, opens a
 * ProgressDialogFragment for the version's URL, then closes the prompt.
 */
package cn.fennoto.gancao.ui.activites;

import android.os.Bundle;
import android.view.View;

import cn.fennoto.gancao.models.entity.Version;
import cn.fennoto.gancao.ui.fragments.ProgressDialogFragment;
import cn.fennoto.gancao.utils.BooleanPrefs;
import cn.fennoto.gancao.utils.CustomAlertDialog;

class UpdateConfirmClickListener implements View.OnClickListener {
    final MainActivity activity;
    final CustomAlertDialog dialog;
    final Version version;

    UpdateConfirmClickListener(MainActivity mainActivity, Version version1, CustomAlertDialog customAlertDialog) {
        activity = mainActivity;
        version = version1;
        dialog = customAlertDialog;
    }

    @Override
    public void onClick(View view) {
        // Writes false through BooleanPrefs; DelayUpdateClickListener stores a Long under the same
        // key through UserPrefs.
        BooleanPrefs.saveBoolean(activity, "delayupdate", false);
        ProgressDialogFragment progressDialogFragment = new ProgressDialogFragment();
        Bundle bundle = new Bundle();
        bundle.putString("url", version.getData().getUrl());
        // The URL is passed as the "url" argument. The fragment can't be cancelled and is shown
        // with the tag "progress".
        progressDialogFragment.setArguments(bundle);
        progressDialogFragment.setCancelable(false);
        progressDialogFragment.show(activity.getSupportFragmentManager(), "progress");
        dialog.dismiss();
    }

}
