/*
 * Keeps link navigation inside the same WebView and adds the app's common request headers to each
 * URL it follows.
 */
package cn.fennoto.gancao.ui.activites;

import android.webkit.WebView;
import android.webkit.WebViewClient;

import cn.fennoto.gancao.App;

class AgreementWebViewClient extends WebViewClient {
    final AgreementActivity2 activity;

    AgreementWebViewClient(AgreementActivity2 agreementActivity2) {
        this.activity = agreementActivity2;
    }

    @Override
    public boolean shouldOverrideUrlLoading(WebView view, String url) {
        view.loadUrl(url, App.getInstance().commonHeaders);
        // Returning true tells WebView the load was handled here, so it does not load the URL
        // again without the headers.
        return true;
    }
}
