/*
 * Confirms an add-detail dialog: a tap asks the detail presenter to run fetchPlus for the shown
 * order, with a FinishOnResultCallback built from this listener, then closes the dialog.
 */
package cn.fennoto.gancao.ui.activites;

import android.view.View;

import cn.fennoto.gancao.utils.CustomAlertDialog;

class AddDetailConfirmClickListener implements View.OnClickListener {
    final AddDetailActivity activity;
    final CustomAlertDialog dialog;

    AddDetailConfirmClickListener(final AddDetailActivity activity, final CustomAlertDialog dialog) {
        this.activity = activity;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        activity.detailPresenter.fetchPlus(activity.detail.getOrderid(), new FinishOnResultCallback(AddDetailConfirmClickListener.this));
        // The dialog closes right after the request starts, without waiting for its result.
        dialog.dismiss();
    }
}
