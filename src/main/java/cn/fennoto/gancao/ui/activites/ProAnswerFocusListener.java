/*
 * When the watched view gains focus, hides the result panel and shows the grid; losing focus
 * changes nothing.
 */
package cn.fennoto.gancao.ui.activites;

import android.view.View;

class ProAnswerFocusListener implements View.OnFocusChangeListener {
    final ProAnswerActivity activity;

    ProAnswerFocusListener(ProAnswerActivity activity) {
        this.activity = activity;
    }

    public void onFocusChange(View view, boolean b) {
        if (view.hasFocus()) {
            activity.llResult.setVisibility(View.GONE);
            activity.mGridView.setVisibility(View.VISIBLE);
        }
    }
}
