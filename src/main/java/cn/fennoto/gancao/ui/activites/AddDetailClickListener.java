/*
 * Click handler for a CustomAlertDialog button that dismisses that dialog, whichever view was
 * clicked.
 */
package cn.fennoto.gancao.ui.activites;

import android.view.View;

import cn.fennoto.gancao.utils.CustomAlertDialog;

class AddDetailClickListener implements View.OnClickListener {
    final AddDetailActivity activity;
    /**
     * The dialog given at construction; onClick dismisses this one instance.
     */
    final CustomAlertDialog dialog;

    AddDetailClickListener(AddDetailActivity activity, CustomAlertDialog dialog) {
        this.activity = activity;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        // 关闭弹出框
        dialog.dismiss();
    }
}
