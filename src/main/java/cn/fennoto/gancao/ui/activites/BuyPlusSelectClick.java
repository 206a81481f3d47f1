/*
 * Click listener for one choice in a dialog: it refreshes the photo at its stored position and
 * then closes the dialog.
 */
package cn.fennoto.gancao.ui.activites;

import android.view.View;

import cn.fennoto.gancao.utils.CustomAlertDialog;

/**
 * 点击后按序号刷新照片并关闭对话框
 */
class BuyPlusSelectClick implements View.OnClickListener {
    final BuyPlusActivity activity;
    final int position;
    final CustomAlertDialog dialog;

    BuyPlusSelectClick(BuyPlusActivity activity, int position, CustomAlertDialog dialog) {
        this.activity = activity;
        this.position = position;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        // The position is fixed when the listener is built, so each option needs its own instance.
        activity.refreshPhotos(position);
        dialog.dismiss();
    }
}
