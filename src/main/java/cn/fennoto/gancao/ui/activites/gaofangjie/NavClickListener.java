package cn.fennoto.gancao.ui.activites.gaofangjie;

import android.view.View;

class NavClickListener implements View.OnClickListener {
    final HomeNewsActivity activity;

    NavClickListener(HomeNewsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        // The toolbar's navigation icon behaves like the back key.
        activity.onBackPressed();
    }
}
