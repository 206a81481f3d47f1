/*
 * Opens a help-center page in a WebView under a toolbar titled "帮助中心" and sends the app's common
 * headers with the request. The activity registers itself with the App instance. It then sets the
 * WebView up for JavaScript, zoom, no caching and a wide-viewport single-column layout before
 * loading the fixed address.
 */
package cn.fennoto.gancao.ui.activites;

import android.os.Bundle;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;

import cn.fennoto.gancao.App;
import cn.fennoto.gancao.R;
import cn.fennoto.gancao.ui.activites.base.SwipeBackActivity;
import cn.fennoto.gancao.utils.ToolbarHelper;

public class HelperCenterActivity extends SwipeBackActivity {

    private WebView webView;

    private String tempText1;
    private String tempText2;
    private String tempText3;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.helper_center);
        App.getInstance().addActivity(this);
        ToolbarHelper.getInstance().setupToolbar(this, "帮助中心", R.mipmap.back, new HelperCenterBackClickListener(this));
        initWebView();
    }

    /**
     * All settings are applied before loadUrl so the first load uses them; LOAD_NO_CACHE makes
     * each open fetch the page from the network instead of the cache.
     */
    private void initWebView() {
        webView = (WebView) findViewById(R.id.pasteWebview);
        WebSettings webSettings = webView.getSettings();
        webSettings.setUseWideViewPort(true);
        webSettings.setJavaScriptCanOpenWindowsAutomatically(true);
        webSettings.setCacheMode(WebSettings.LOAD_NO_CACHE);
        webSettings.setLoadWithOverviewMode(true);
        webSettings.setJavaScriptEnabled(true);
        webSettings.setSupportZoom(true);
        // Attaches a default chrome client so the WebView has somewhere to deliver page events
        // such as progress, titles and JavaScript dialogs.
        webView.setWebChromeClient(new WebChromeClient());
        webSettings.setBuiltInZoomControls(true);
        webSettings.setUseWideViewPort(true);
        webSettings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN);
        webSettings.setLoadWithOverviewMode(true);
        webView.loadUrl("http://203.0.113.10/user_help", App.getInstance().commonHeaders);
    }
}
