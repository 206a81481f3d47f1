/*
 * Click handler that closes MainActivity by calling finish.
 */
package cn.fennoto.gancao.ui.activites;

import android.view.View;

class MainFinishClickListener implements View.OnClickListener {
    final MainActivity activity;

    MainFinishClickListener(MainActivity mainActivity) {
        activity = mainActivity;
    }

    @Override
    public void onClick(View view) {
        activity.finish();
    }

}
