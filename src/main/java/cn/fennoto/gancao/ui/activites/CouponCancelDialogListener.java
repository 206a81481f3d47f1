/*
 * Cancel handler for CouponActivity's coupon-code dialog that hides the soft keyboard for the
 * EditText and then closes the dialog.
 */
package cn.fennoto.gancao.ui.activites;

import android.support.v7.app.AlertDialog;
import android.view.View;
import android.widget.EditText;

import cn.fennoto.gancao.utils.ScreenUtils;

class CouponCancelDialogListener implements View.OnClickListener {
    final CouponActivity activity;
    final EditText editText;
    final AlertDialog dialog;

    CouponCancelDialogListener(CouponActivity activity, EditText editText, AlertDialog dialog) {
        this.activity = activity;
        this.editText = editText;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        // The keyboard is hidden before dismissal so that it does not stay on screen after the
        // dialog closes.
        ScreenUtils.hideKeyboard(activity, editText);
        dialog.dismiss();
    }
}
