/*
 * Tap handler that swaps ProAnswerActivity back from the result panel to the grid by hiding
 * llResult and showing mGridView.
 */
package cn.fennoto.gancao.ui.activites;

import android.view.View;

class ProAnswerShowGridListener implements View.OnClickListener {
    final ProAnswerActivity activity;

    ProAnswerShowGridListener(ProAnswerActivity activity) {
        this.activity = activity;
    }

    public void onClick(View view) {
        activity.llResult.setVisibility(View.GONE);
        activity.mGridView.setVisibility(View.VISIBLE);
    }
}
