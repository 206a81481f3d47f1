/*
 * Click handler that sends a click on the ask form's back view to the activity's back-press
 * handling.
 */
package cn.fennoto.gancao.ui.activites;

import android.view.View;

class AskFormBackListener implements View.OnClickListener {
    final AskFormActivity activity;

    AskFormBackListener(AskFormActivity askFormActivity) {
        this.activity = askFormActivity;
    }

    @Override
    public void onClick(View view) {
        this.activity.onBackPressed();
    }
}
