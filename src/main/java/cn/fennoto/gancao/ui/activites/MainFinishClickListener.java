package cn.fennoto.gancao.ui.activites;

import android.view.View;

class MainFinishClickListener implements View.OnClickListener {
    final MainActivity activity;

    MainFinishClickListener(MainActivity mainactivity) {
        activity = mainactivity;
    }

    @Override
    public void onClick(View paramView) {
        // Finishes only this activity, the same as pressing the back arrow.
        activity.finish();
    }

}
