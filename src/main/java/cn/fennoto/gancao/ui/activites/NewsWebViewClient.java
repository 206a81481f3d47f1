/*
 * Controls link handling inside the news WebView and asks the loaded page for its share info once
 * it finishes.
 */
package cn.fennoto.gancao.ui.activites;

import android.content.Intent;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import cn.fennoto.gancao.App;

class NewsWebViewClient extends WebViewClient {

    final NewsActivity activity;

    NewsWebViewClient(NewsActivity activity) {
        this.activity = activity;
    }

    @Override
    public boolean shouldOverrideUrlLoading(WebView webView, String url) {
        // A link containing "turn2doctor/" opens the doctor screen natively, with everything after
        // the 12-character marker as the id, so ".../turn2doctor/42" gives did "42". Other links
        // load in this WebView with the app's common headers, and returning true skips the default
        // handling.
        if (url.contains("turn2doctor/")) {
            final String did = url.substring(url.indexOf("turn2doctor/") + 12, url.length());
            final Intent intent = new Intent(activity, DoctorsInfoActivity.class);
            intent.putExtra("did", did);
            activity.startActivity(intent);
        } else {
            webView.loadUrl(url, App.getInstance().commonHeaders);
        }
        return true;
    }

    @Override
    public void onPageFinished(WebView webView, String s) {
        // Calls the page's share_info4android script after every finished load.
        activity.webView.loadUrl("javascript:share_info4android()");
    }
}
