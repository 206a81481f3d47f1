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

    UpdateConfirmClickListener(MainActivity mainactivity, Version version1, CustomAlertDialog customalertdialog) {
        activity = mainactivity;
        version = version1;
        dialog = customalertdialog;
    }

    @Override
    public void onClick(View paramView) {
        BooleanPrefs.saveBoolean(activity, "delayupdate", false);
        ProgressDialogFragment progressdialogfragment = new ProgressDialogFragment();
        Bundle bundle = new Bundle();
        // The download url travels in the fragment arguments, which Android keeps when the
        // fragment is recreated.
        bundle.putString("url", version.getData().getUrl());
        progressdialogfragment.setArguments(bundle);
        // The dialog is not cancelable, so back or an outside touch cannot close the progress
        // dialog.
        progressdialogfragment.setCancelable(false);
        progressdialogfragment.show(activity.getSupportFragmentManager(), "progress");
        // The update dialog is dismissed only after the progress dialog has been shown.
        dialog.dismiss();
    }

}
