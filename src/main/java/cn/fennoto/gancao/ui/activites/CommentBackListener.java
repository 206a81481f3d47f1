/*
 * Click handler that routes to CommentActivity.onBackPressed, so the view behaves like the system
 * back key.
 */
package cn.fennoto.gancao.ui.activites;

import android.view.View;

class CommentBackListener implements View.OnClickListener {
    final CommentActivity activity;

    CommentBackListener(CommentActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.onBackPressed();
    }
}
