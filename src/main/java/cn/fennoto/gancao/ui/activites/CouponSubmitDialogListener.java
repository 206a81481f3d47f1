/*
 * Submit handler for the coupon-code dialog. It sends the trimmed EditText text to
 * couponPresenter.requestStatus with a CouponCodeCallback built on this listener, which that
 * callback uses to reach the activity, the field and the dialog.
 */
package cn.fennoto.gancao.ui.activites;

import android.support.v7.app.AlertDialog;
import android.view.View;
import android.widget.EditText;

class CouponSubmitDialogListener implements View.OnClickListener {
    final CouponActivity activity;
    final EditText editText;
    final AlertDialog dialog;

    CouponSubmitDialogListener(CouponActivity activity, EditText editText, AlertDialog dialog) {
        this.activity = activity;
        this.editText = editText;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        activity.couponPresenter.requestStatus(editText.getText().toString().trim(),
                new CouponCodeCallback(this));
    }
}
