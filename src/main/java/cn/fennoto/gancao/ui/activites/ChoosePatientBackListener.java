/*
 * Click handler that routes to ChoosePatientActivity.onBackPressed, so the view behaves like the
 * system back key.
 */
package cn.fennoto.gancao.ui.activites;

import android.view.View;

class ChoosePatientBackListener implements View.OnClickListener {
    final ChoosePatientActivity activity;

    ChoosePatientBackListener(ChoosePatientActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.onBackPressed();
    }
}
