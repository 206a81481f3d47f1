package cn.fennoto.gancao.ui.activites.gaofangjie;

import android.view.View;

class NewsUiVisibilityListener implements View.OnSystemUiVisibilityChangeListener {
    final HomeNewsActivity activity;

    NewsUiVisibilityListener(HomeNewsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSystemUiVisibilityChange(int visibility) {
        // When the system bars come back (e.g. after a full-screen video), the page is laid out
        // again under them.
        if ((visibility & View.SYSTEM_UI_FLAG_FULLSCREEN) == 0) {
            activity.webView.requestLayout();
        }
    }
}
