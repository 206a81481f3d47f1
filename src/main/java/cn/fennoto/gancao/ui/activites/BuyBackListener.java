/*
 * Click handler that sends a click on the buy screen's back view to its back-press handling.
 */
package cn.fennoto.gancao.ui.activites;

import android.view.View;

class BuyBackListener implements View.OnClickListener {
    final BuyActivity activity;

    BuyBackListener(BuyActivity buyActivity) {
        this.activity = buyActivity;
    }

    @Override
    public void onClick(View v) {
        this.activity.onBackPressed();
    }
}
