/*
 * Click handler that sends a click on the ask-content screen's view to the activity's back-press
 * handling.
 */
package cn.fennoto.gancao.ui.activites;

import android.view.View;

class AskContentBackListener implements View.OnClickListener {
    final AskContentActivity activity;

    AskContentBackListener(AskContentActivity askContentActivity) {
        this.activity = askContentActivity;
    }

    @Override
    public void onClick(View v) {
        this.activity.onBackPressed();
    }
}
