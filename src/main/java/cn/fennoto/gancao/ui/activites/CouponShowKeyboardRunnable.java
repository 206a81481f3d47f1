/*
 * Runnable that opens the soft keyboard for the given EditText of CouponActivity when run, holding
 * both references until then.
 */
package cn.fennoto.gancao.ui.activites;

import android.widget.EditText;

import cn.fennoto.gancao.utils.ScreenUtils;

class CouponShowKeyboardRunnable implements Runnable {
    final CouponActivity activity;
    final EditText editText;

    CouponShowKeyboardRunnable(CouponActivity activity, EditText editText) {
        this.activity = activity;
        this.editText = editText;
    }

    @Override
    public void run() {
        ScreenUtils.showKeyboard(activity, editText);
    }
}
