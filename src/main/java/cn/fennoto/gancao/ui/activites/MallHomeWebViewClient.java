package cn.fennoto.gancao.ui.activites;

import android.content.Intent;
import android.util.Log;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import cn.fennoto.gancao.App;

class MallHomeWebViewClient extends WebViewClient {
    final MallHomeActivity activity;

    MallHomeWebViewClient(MallHomeActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onPageFinished(WebView view, String url) {
    }

    @Override
    public boolean shouldOverrideUrlLoading(WebView view, String url) {
        Log.d("url", url);
        // product links open the native item screen with the id from the last path segment
        if (url.contains("igancao://turn2mallsku")) {
            // For example, a URL ending in "/123" gives the item id "123". Everything after the
            // final slash is kept.
            String str = url.substring(url.lastIndexOf("/") + 1, url.length());
            activity.startActivity(new Intent(activity, MallInfoActivity.class).putExtra("itemid", str));
        } else {
            view.loadUrl(url, App.getInstance().commonHeaders);
        }
        // Returning true means the WebView does not load the URL itself, so the loadUrl call in
        // the else branch performs the load.
        return true;
    }
}
