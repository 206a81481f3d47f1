/*
 * Click handler that sends a click on the form-detail screen's back view to the activity's
 * back-press handling.
 */
package cn.fennoto.gancao.ui.activites;

import android.view.View;

class AskFormDetailBackListener implements View.OnClickListener {
    final AskFormDetailActivity activity;

    AskFormDetailBackListener(AskFormDetailActivity askFormDetailActivity) {
        this.activity = askFormDetailActivity;
    }

    @Override
    public void onClick(View view) {
        this.activity.onBackPressed();
    }
}
