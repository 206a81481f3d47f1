/*
 * Back control for the news search screen; a click acts just like the system back key.
 */
package cn.fennoto.gancao.ui.activites;

import android.view.View;

class NewsSearchBackListener implements View.OnClickListener {

    final NewsSearchActivity activity;

    NewsSearchBackListener(NewsSearchActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        activity.onBackPressed();
    }
}
