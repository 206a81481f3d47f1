/*
 * Ties the news page's progress dialog to WebView loading: any progress update below 100 shows the
 * dialog, and reaching 100 dismisses it.
 */
package cn.fennoto.gancao.ui.activites;

import android.webkit.WebChromeClient;
import android.webkit.WebView;

class NewsWebChromeClient extends WebChromeClient {

    final NewsActivity activity;

    NewsWebChromeClient(NewsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onProgressChanged(WebView view, int newProgress) {
        if (newProgress == 100) {
            activity.progressDialog.dismiss();
        } else {
            activity.progressDialog.show();
        }
    }
}
