/*
 * Click handler that hands every click on its view to AdvisoryDetailActivity's onBackPressed, so
 * the click acts like the back key.
 */
package cn.fennoto.gancao.ui.activites;

import android.view.View;

class AdvisoryBackListener implements View.OnClickListener {
    final AdvisoryDetailActivity activity;

    AdvisoryBackListener(AdvisoryDetailActivity advisoryDetailActivity) {
        this.activity = advisoryDetailActivity;
    }

    @Override
    public void onClick(View view) {
        this.activity.onBackPressed();
    }
}
