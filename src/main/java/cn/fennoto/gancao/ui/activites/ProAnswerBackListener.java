/*
 * Back control for the search-and-answer screen; a click acts just like the system back key.
 */
package cn.fennoto.gancao.ui.activites;

import android.view.View;

class ProAnswerBackListener implements View.OnClickListener {

    final ProAnswerActivity activity;

    ProAnswerBackListener(ProAnswerActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        activity.onBackPressed();
    }
}
