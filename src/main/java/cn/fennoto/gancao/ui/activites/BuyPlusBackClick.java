/*
 * Click listener that leaves the package purchase screen by passing the tap to the activity's back
 * handling.
 */
package cn.fennoto.gancao.ui.activites;

import android.view.View;

/**
 * 退出
 */
class BuyPlusBackClick implements View.OnClickListener {
    final BuyPlusActivity activity;

    BuyPlusBackClick(BuyPlusActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.onBackPressed();
    }
}
