/*
 * Makes a tap on the back button of the help search screen act like the system back key.
 */
package cn.fennoto.gancao.ui.activites;

import android.view.View;

class HelpSearchBackClickListener implements View.OnClickListener {
    final HelpSearchActivity activity;

    HelpSearchBackClickListener(final HelpSearchActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.onBackPressed();
    }
}
