package cn.fennoto.gancao.ui.activites;

import android.view.View;

/**
 * Click handler that routes to CouponOverActivity.onBackPressed, so the view behaves like the
 * system back key.
 */
class CouponOverBackListener implements View.OnClickListener {
    final CouponOverActivity activity;

    CouponOverBackListener(CouponOverActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.onBackPressed();
    }
}
