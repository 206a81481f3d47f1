/*
 * Shows a web page with a toolbar title inside a swipe-back activity. onCreate reads "title" and
 * "url" from the launching intent's extras and reads a token from user prefs. It then sets up the
 * toolbar with a back icon, and initWebView configures the WebView and loads the URL. Scripts in
 * the page can call saveSelection on the object registered as "webView", which stores two trimmed
 * strings in this activity's fields.
 */
package cn.fennoto.gancao.ui.activites.gaofangjie;

import android.content.Intent;
import android.os.Bundle;
import android.webkit.JavascriptInterface;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;

import cn.fennoto.gancao.App;
import cn.fennoto.gancao.R;
import cn.fennoto.gancao.ui.activites.base.SwipeBackActivity;
import cn.fennoto.gancao.utils.ToolbarHelper;
import cn.fennoto.gancao.utils.UserPrefs;

public class HomeNewsActivity extends SwipeBackActivity {
    WebView webView;
    String title;
    public String pageUrl;
    private String userToken;
    private String jsFirstValue;
    private String jsSecondValue;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_show_paste);
        // The launching intent must carry extras holding both keys; getString returns null for a
        // missing key, and that null then flows into the toolbar title or loadUrl.
        Bundle b = getIntent().getExtras();
        title = b.getString("title");
        pageUrl = b.getString("url");
        userToken= UserPrefs.getToken2(App.getAppContext());
        ToolbarHelper.getInstance().setupToolbar(this,title, R.mipmap.back,
               new NavClickListener(this));
        initWebView();
    }

    /**
     * 初始化参数
     */
    private void initWebView() {

        // The view comes from the layout set in onCreate, so initWebView must run after
        // setContentView.
        webView = (WebView) findViewById(R.id.pasteWebview);
        WebSettings webSettings = webView.getSettings();
        webSettings.setUseWideViewPort(true);
        webSettings.setJavaScriptCanOpenWindowsAutomatically(true);
        // Every load goes to the network rather than the HTTP cache.
        webSettings.setCacheMode(WebSettings.LOAD_NO_CACHE);
        webSettings.setLoadWithOverviewMode(true);
        webSettings.setJavaScriptEnabled(true); // 设置支持javascript脚本
        webSettings.setSupportZoom(true);
        webView.setWebChromeClient(new WebChromeClient());

        // 设置此属性，可任意比例缩放
        webSettings.setBuiltInZoomControls(true);

        // 支持双击放大
        webSettings.setUseWideViewPort(true);

        //  支持自动适配
        webSettings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN);

        webSettings.setLoadWithOverviewMode(true);
        // Page scripts reach NewsJsInterface as window.webView, and only its @JavascriptInterface
        // methods are callable; this needs JavaScript enabled above.
        webView.addJavascriptInterface(new NewsJsInterface(), "webView");

        webView.setWebViewClient(new NewsWebViewClient(this));
        webView.setOnSystemUiVisibilityChangeListener(new NewsUiVisibilityListener(this));
        // Loading comes last so the settings, clients and bridge are all in place before the first
        // request.
        webView.loadUrl(pageUrl);

    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Only delegates to the base class; no request code is handled here.
        super.onActivityResult(requestCode, resultCode, data);


    }

    private class NewsJsInterface {
        /**
         * The WebView invokes bridge methods on its own background thread, not the UI thread, so
         * the fields are written from that thread; a null argument makes trim throw.
         */
        @JavascriptInterface
        public void saveSelection(String first, String second) {
            jsFirstValue = first.trim();
            jsSecondValue = second.trim();
        }
    }
}
