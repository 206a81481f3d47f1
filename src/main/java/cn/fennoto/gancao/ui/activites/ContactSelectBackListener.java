/*
 * Header back button of the buy-flow contact screen. It goes through onBackPressed, so it acts
 * like the system back key.
 */
package cn.fennoto.gancao.ui.activites;

import android.view.View;

/** Back navigation. */
class ContactSelectBackListener implements View.OnClickListener {
    final CommonInfoEditActivity_Buy activity;

    ContactSelectBackListener(CommonInfoEditActivity_Buy activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.onBackPressed();
    }
}
