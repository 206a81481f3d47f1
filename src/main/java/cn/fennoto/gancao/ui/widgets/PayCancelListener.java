/*
 * Cancel button handler for a pay confirmation alert. It closes only the CustomAlertDialog it was
 * built with and starts no query.
 */
package cn.fennoto.gancao.ui.widgets;

import android.view.View;

import cn.fennoto.gancao.utils.CustomAlertDialog;

class PayCancelListener implements View.OnClickListener {
    final MallPayDialog dialog;
    final CustomAlertDialog callback;

    PayCancelListener(MallPayDialog dialog, CustomAlertDialog callback) {
        this.dialog = dialog;
        this.callback = callback;
    }

    @Override
    public void onClick(View v) {
        callback.dismiss();
    }
}
