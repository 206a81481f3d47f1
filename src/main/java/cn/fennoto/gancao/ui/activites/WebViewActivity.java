/*
 * General in-app browser. It loads the URL from the weburl extra under a toolbar titled by the
 * webtitle extra, or 资讯 when no title is given. JavaScript, zoom and overview layout are on and
 * caching is off, so each load fetches the page from the network.
 */
package cn.fennoto.gancao.ui.activites;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.webkit.WebSettings;
import android.webkit.WebView;

import butterknife.Bind;
import butterknife.ButterKnife;

import cn.fennoto.gancao.R;
import cn.fennoto.gancao.ui.activites.base.SwipeBackActivity;
import cn.fennoto.gancao.utils.ToolbarHelper;

public class WebViewActivity extends SwipeBackActivity {
    public static final String EXTRA_URL="weburl";
    @Bind(R.id.webView)
    WebView webView;
    public static final String EXTRA_TITLE="webtitle";
    private String mTitle;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_webview);
        ButterKnife.bind(this);
        mTitle=getIntent().getStringExtra(EXTRA_TITLE);
        if(mTitle==null){
            mTitle="资讯";
        }
        ToolbarHelper.getInstance().setupToolbar(this, mTitle, R.mipmap.back, new WebViewBackListener(this));
        // Settings are applied before loadUrl so the first page already uses them.
        initViews();
        // The URL extra is passed straight to loadUrl, with no default like the title has.
        webView.loadUrl(getIntent().getStringExtra(EXTRA_URL));
    }
    @SuppressLint("SetJavaScriptEnabled")
    @Override
    protected void initViews() {
        WebSettings settings=webView.getSettings();
        settings.setUseWideViewPort(true);  //设置此属性，可任意比例缩放。
        settings.setJavaScriptCanOpenWindowsAutomatically(true);
        settings.setCacheMode(WebSettings.LOAD_NO_CACHE);//不使用缓存
        settings.setLoadWithOverviewMode(true);
        //如果访问的页面中要与Javascript交互，则webView必须设置支持Javascript
        settings.setJavaScriptEnabled(true);
        //设置可以支持缩放
        settings.setSupportZoom(true);
        //设置出现缩放工具
        settings.setBuiltInZoomControls(true);
        webView.setWebChromeClient(new WebViewChromeClient(this));
        settings.setUseWideViewPort(true);//设置此属性，可任意比例缩放
        // SINGLE_COLUMN asks WebView to lay content out in one column that fits the screen width.
        settings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN);
        settings.setLoadWithOverviewMode(true);
    }
}
