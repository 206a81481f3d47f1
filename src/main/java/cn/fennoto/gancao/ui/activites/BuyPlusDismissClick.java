/*
 * Click listener bound to a single dialog: it dismisses that dialog and does nothing else to the
 * package purchase screen.
 */
package cn.fennoto.gancao.ui.activites;

import android.view.View;

import cn.fennoto.gancao.utils.CustomAlertDialog;

/**
 * 点击关闭对话框
 */
class BuyPlusDismissClick implements View.OnClickListener {
    final BuyPlusActivity activity;
    final CustomAlertDialog dialog;

    BuyPlusDismissClick(BuyPlusActivity activity, CustomAlertDialog dialog) {
        this.activity = activity;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        dialog.dismiss();
    }
}
