package cn.fennoto.gancao.ui.activites;

import android.view.View;

/**
 * Click handler that routes to DiseaseSearchActivity.onBackPressed, so the view behaves like the
 * system back key.
 */
class DiseaseSearchBackListener implements View.OnClickListener {
    final DiseaseSearchActivity activity;

    DiseaseSearchBackListener(DiseaseSearchActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.onBackPressed();
    }
}
