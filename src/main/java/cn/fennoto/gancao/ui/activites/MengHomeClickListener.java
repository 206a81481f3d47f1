/*
 * Dismisses the home-screen overlay held in meng. It saves "meng_home" as true, hides the overlay
 * and enables the view pager.
 */
package cn.fennoto.gancao.ui.activites;

import android.view.View;

import cn.fennoto.gancao.utils.BooleanPrefs;

class MengHomeClickListener implements View.OnClickListener {
    final MainActivity activity;

    MengHomeClickListener(MainActivity mainActivity) {
        activity = mainActivity;
    }

    @Override
    public void onClick(View view) {
        BooleanPrefs.saveBoolean(activity, "meng_home", true);
        activity.meng.setVisibility(View.GONE);
        activity.mViewPager.setEnabled(true);
    }

}
