/*
 * Web page screen. onCreate reads the "title" and "url" extras, sets up the toolbar with a back
 * icon, and then initWebView loads the page. Subclasses in this package reuse this class:
 * PasteActivity2 changes back handling, and TiceActivity_Share adds a share menu that reads title
 * and pageUrl.
 */
package cn.fennoto.gancao.ui.activites.gaofangjie;

import android.os.Bundle;
import android.view.View;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import cn.fennoto.gancao.App;
import cn.fennoto.gancao.R;
import cn.fennoto.gancao.ui.activites.base.SwipeBackActivity;
import cn.fennoto.gancao.utils.ToolbarHelper;

/**
 * 活动页: shows the page in the "url" extra under the "title" extra (from a home banner).
 */
public class PasteActivity extends SwipeBackActivity {
    WebView webView;
    String title;
    public String pageUrl;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_show_paste);
        // The intent must carry extras, and a missing key leaves title or pageUrl null.
        Bundle b = getIntent().getExtras();
        title = b.getString("title");
        pageUrl = b.getString("url");
        ToolbarHelper.getInstance().setupToolbar(this, title, R.mipmap.back, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
        initWebView();
    }

    /**
     * Links open in place, with the app's common headers.
     */
    void initWebView() {
        webView = (WebView) findViewById(R.id.pasteWebview);
        WebSettings webSettings = webView.getSettings();
        webSettings.setJavaScriptEnabled(true);
        // LOAD_NO_CACHE fetches each page from the network instead of the cache. The wide viewport
        // together with overview mode fits the page width to the screen.
        webSettings.setCacheMode(WebSettings.LOAD_NO_CACHE);
        webSettings.setUseWideViewPort(true);
        webSettings.setLoadWithOverviewMode(true);
        webView.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                view.loadUrl(url, App.commonHeaders);
                return true;
            }
        });
        webView.loadUrl(pageUrl, App.commonHeaders);
    }
}
