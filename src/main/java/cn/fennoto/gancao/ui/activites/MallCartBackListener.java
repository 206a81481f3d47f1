/*
 * Back-button click handler for MallCartActivity: a click on the attached view runs the activity's
 * onBackPressed.
 */
package cn.fennoto.gancao.ui.activites;

import android.view.View;

class MallCartBackListener implements View.OnClickListener {
    final MallCartActivity activity;

    MallCartBackListener(MallCartActivity mallCartActivity) {
        activity = mallCartActivity;
    }

    @Override
    public void onClick(View view) {
        activity.onBackPressed();
    }

}
