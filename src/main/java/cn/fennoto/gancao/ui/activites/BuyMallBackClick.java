/*
 * Click listener that leaves the mall purchase screen by passing the tap to the activity's back
 * handling.
 */
package cn.fennoto.gancao.ui.activites;

import android.view.View;

/**
 * 退出
 */
class BuyMallBackClick implements View.OnClickListener {
    final BuyMallActivity activity;

    BuyMallBackClick(BuyMallActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.onBackPressed();
    }
}
