/*
 * Click handler that forwards each click to TaskActivity's onBackPressed, the same path as the
 * back key.
 */
package cn.fennoto.gancao.ui.activites;

import android.view.View;

class TaskBackListener implements View.OnClickListener {
    final TaskActivity activity;

    TaskBackListener(TaskActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.onBackPressed();
    }
}
