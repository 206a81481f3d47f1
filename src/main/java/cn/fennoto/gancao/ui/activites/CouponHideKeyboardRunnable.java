/*
 * Delayed task posted by CouponCodeCallback that hides the keyboard for the dialog's EditText,
 * reaching the activity and the field through the callback's parent listener.
 */
package cn.fennoto.gancao.ui.activites;

import cn.fennoto.gancao.utils.ScreenUtils;

class CouponHideKeyboardRunnable implements Runnable {
    final CouponCodeCallback parent;

    CouponHideKeyboardRunnable(CouponCodeCallback parent) {
        this.parent = parent;
    }

    @Override
    public void run() {
        ScreenUtils.hideKeyboard(parent.parent.activity, parent.parent.editText);
    }
}
