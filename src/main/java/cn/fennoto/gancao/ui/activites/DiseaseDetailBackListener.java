package cn.fennoto.gancao.ui.activites;

import android.view.View;

/**
 * Click handler that routes to DiseaseDetailActivity.onBackPressed, so the view behaves like the
 * system back key.
 */
class DiseaseDetailBackListener implements View.OnClickListener {
    final DiseaseDetailActivity activity;

    DiseaseDetailBackListener(DiseaseDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.onBackPressed();
    }
}
