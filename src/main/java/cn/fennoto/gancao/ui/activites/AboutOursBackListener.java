/*
 * Click handler that sends a click on its view to the activity's back handling, the same path the
 * system back key takes.
 */
package cn.fennoto.gancao.ui.activites;

import android.view.View;

class AboutOursBackListener implements View.OnClickListener {
    final AboutOursActivity activity;

    AboutOursBackListener(AboutOursActivity aboutOursActivity) {
        this.activity = aboutOursActivity;
    }

    @Override
    public void onClick(View v) {
        this.activity.onBackPressed();
    }
}
