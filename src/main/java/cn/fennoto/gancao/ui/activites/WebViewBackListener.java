/*
 * Click handler that passes the web screen's back button tap to the activity's back handling.
 */
package cn.fennoto.gancao.ui.activites;

import android.view.View;

class WebViewBackListener implements View.OnClickListener {
    private final WebViewActivity activity;

    WebViewBackListener(WebViewActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.onBackPressed();
    }
}
