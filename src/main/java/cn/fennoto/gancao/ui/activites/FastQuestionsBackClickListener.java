/*
 * Makes a tap on the back button of the fast-questions screen act like the system back key,
 * through onBackPressed.
 */
package cn.fennoto.gancao.ui.activites;

import android.view.View;

class FastQuestionsBackClickListener implements View.OnClickListener {
    final FastQuestionsActivity activity;

    FastQuestionsBackClickListener(final FastQuestionsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.onBackPressed();
    }
}
