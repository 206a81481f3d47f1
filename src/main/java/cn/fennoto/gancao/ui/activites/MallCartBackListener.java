package cn.fennoto.gancao.ui.activites;

import android.view.View;

class MallCartBackListener implements View.OnClickListener {
    final MallCartActivity activity;

    MallCartBackListener(MallCartActivity mallcartactivity) {
        activity = mallcartactivity;
    }

    @Override
    public void onClick(View paramView) {
        // Goes through onBackPressed, so the toolbar arrow behaves like the system back key.
        activity.onBackPressed();
    }

}
