package cn.fennoto.gancao.ui.activites;

import android.view.View;

/**
 * Click handler that routes to CouponActivity.onBackPressed, so the view behaves like the system
 * back key.
 */
class CouponBackListener implements View.OnClickListener {
    final CouponActivity activity;

    CouponBackListener(CouponActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.onBackPressed();
    }
}
