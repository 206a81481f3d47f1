package cn.fennoto.gancao.ui.activites.gaofangjie;

import android.view.View;

class TiceNavClickListener implements View.OnClickListener {
    final TiceActivity activity;

    TiceNavClickListener(TiceActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        // The toolbar's navigation icon behaves like the back key.
        activity.onBackPressed();
    }
}
