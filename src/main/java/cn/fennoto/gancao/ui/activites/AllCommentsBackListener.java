/*
 * Click handler for the comments screen that sends its view's click to the activity's normal
 * back-press handling.
 */
package cn.fennoto.gancao.ui.activites;

import android.view.View;

class AllCommentsBackListener implements View.OnClickListener {
    final AllCommentsActivity activity;

    AllCommentsBackListener(AllCommentsActivity allCommentsActivity) {
        this.activity = allCommentsActivity;
    }

    @Override
    public void onClick(View v) {
        this.activity.onBackPressed();
    }
}
