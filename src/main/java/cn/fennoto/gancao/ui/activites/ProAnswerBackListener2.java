/*
 * Tap handler that sends ProAnswerActivity through its onBackPressed, the same path as the
 * hardware back key.
 */
package cn.fennoto.gancao.ui.activites;

import android.view.View;

class ProAnswerBackListener2 implements View.OnClickListener {
    final ProAnswerActivity activity;

    ProAnswerBackListener2(ProAnswerActivity activity) {
        this.activity = activity;
    }

    public void onClick(View view) {
        activity.onBackPressed();
    }
}
