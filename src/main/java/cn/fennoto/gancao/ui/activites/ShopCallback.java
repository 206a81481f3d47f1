package cn.fennoto.gancao.ui.activites;

import android.view.View;

class ShopCallback implements View.OnClickListener {
    final ShopActivity activity;

    ShopCallback(ShopActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        // The toolbar back button behaves the same as the system back key.
        activity.onBackPressed();
    }
}
