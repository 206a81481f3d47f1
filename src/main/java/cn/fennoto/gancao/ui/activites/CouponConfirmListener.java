/*
 * Click handler that finishes CouponActivity with RESULT_OK and no result Intent, so the caller
 * receives success without a chosen coupon.
 */
package cn.fennoto.gancao.ui.activites;

import android.app.Activity;
import android.view.View;

class CouponConfirmListener implements View.OnClickListener {
    final CouponActivity activity;

    CouponConfirmListener(CouponActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.setResult(Activity.RESULT_OK);
        activity.finish();
    }
}
