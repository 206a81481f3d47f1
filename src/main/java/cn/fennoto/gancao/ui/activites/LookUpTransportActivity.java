/*
 * Shows a shipment tracking result in a WebView. onCreate reads the tracking number from the nu
 * extra and sets up a back toolbar. initWebView then configures the WebView and loads a tracking
 * page with that number in its path, sending App's common headers with the request.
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

public class LookUpTransportActivity extends SwipeBackActivity {

    private WebView webView;

    private String trackingNumber;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_show_paste);
        App.getInstance().addActivity(this);

        trackingNumber = getIntent().getStringExtra("nu");

        ToolbarHelper.getInstance().setupToolbar(this, "查看物流结果", R.mipmap.back, new LookUpTransportBackListener(this));
        initWebView();
    }

    private void initWebView() {
        webView = (WebView) findViewById(R.id.pasteWebview);
        WebSettings settings = webView.getSettings();
        // A wide viewport together with overview mode scales the page to the screen width, and the
        // zoom controls let the user enlarge it.
        settings.setUseWideViewPort(true);
        settings.setJavaScriptCanOpenWindowsAutomatically(true);
        // Caching is off, so each opening fetches the current tracking state.
        settings.setCacheMode(WebSettings.LOAD_NO_CACHE);
        settings.setLoadWithOverviewMode(true);// 缩放至屏幕的大小
        settings.setJavaScriptEnabled(true);
        settings.setSupportZoom(true);
        settings.setBuiltInZoomControls(true);
        webView.setWebChromeClient(new WebChromeClient());
        settings.setUseWideViewPort(true);
        // 设置webview推荐使用的窗口
        settings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN);

        // 设置webview加载的页面的模式
        settings.setLoadWithOverviewMode(true);
        // The tracking number becomes the last path segment.
        String trackingUrl = "http://203.0.113.10/nu_delivery/index/" + trackingNumber;
        webView.loadUrl(trackingUrl, App.getInstance().commonHeaders);
    }
}
