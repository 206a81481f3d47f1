/*
 * Routes link taps inside HomeNewsActivity's web page: doctor links leave the web view for the
 * doctor screen.
 */
package cn.fennoto.gancao.ui.activites.gaofangjie;

import android.content.Intent;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import cn.fennoto.gancao.App;
import cn.fennoto.gancao.ui.activites.DoctorsInfoActivity;

class NewsWebViewClient extends WebViewClient {
    final HomeNewsActivity activity;

    NewsWebViewClient(HomeNewsActivity activity) {
        this.activity = activity;
    }

    @Override
    public boolean shouldOverrideUrlLoading(WebView webView, String url) {
        // Like the news screen: "turn2doctor/<did>" opens that doctor, other links load in place
        // with the app's common headers.
        if (url.contains("turn2doctor/")) {
            Intent intent = new Intent(activity, DoctorsInfoActivity.class);
            // 12 is the length of "turn2doctor/", so the did is the rest of the URL after its
            // first match. For example, ".../turn2doctor/35" gives "35".
            intent.putExtra("did", url.substring(url.indexOf("turn2doctor/") + 12));
            activity.startActivity(intent);
        } else {
            webView.loadUrl(url, App.commonHeaders);
        }
        // Returning true in both branches stops the WebView from loading the URL on its own.
        return true;
    }
}
