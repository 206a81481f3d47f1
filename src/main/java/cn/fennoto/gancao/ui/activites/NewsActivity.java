/*
 * Hosts the web page given by the uri extra in a WebView, with back, close and share buttons.
 * onCreate binds views and creates the handler; initViews then configures and loads the page, and
 * bindClickListeners attaches the buttons. The page reports its share title and icon through a
 * script bridge that posts to the handler. Back goes through the page history until the current
 * URL equals the start URL, and sharing uses the last reported title and icon.
 */
package cn.fennoto.gancao.ui.activites;

import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.View;
import android.webkit.JavascriptInterface;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import cn.fennoto.gancao.App;
import cn.fennoto.gancao.R;
import cn.fennoto.gancao.ui.activites.base.SwipeBackActivity;
import cn.fennoto.gancao.ui.fragments.HelperWebFragment;
import cn.fennoto.gancao.utils.ShareHelper;

public class NewsActivity extends SwipeBackActivity implements View.OnClickListener {

    public static final String EXTRA_URI = "uri";
    @Bind(R.id.rlBack)
    RelativeLayout rlBack;
    @Bind(R.id.rlClose)
    RelativeLayout rlClose;
    @Bind(R.id.tvTitle)
    TextView tvTitle;
    @Bind(R.id.rlShare)
    RelativeLayout rlShare;
    @Bind(R.id.webView)
    WebView webView;
    String shareContent;
    private Handler uiHandler;
    String shareTitle;
    private String shareIcon;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_news_web);
        ButterKnife.bind(this);
        // The handler must exist before initViews loads the page, since the script bridge posts to
        // it.
        uiHandler = new NewsHandler(this);
        initViews();
        bindClickListeners();
    }

    @Override
    protected void bindClickListeners() {
        rlBack.setOnClickListener(this);
        rlClose.setOnClickListener(this);
        rlShare.setOnClickListener(this);
    }

    @Override
    public void onBackPressed() {
        if (webView != null) {
            // Leaves the screen when the page has no URL yet or is back at the start URL;
            // otherwise it steps back in the page history and shows the close button, which
            // finishes the screen directly.
            if (webView.getUrl() == null || webView.getUrl().equals(getIntent().getStringExtra(NewsActivity.EXTRA_URI))) {
                super.onBackPressed();
            } else {
                webView.goBack();
                rlClose.setVisibility(View.VISIBLE);
            }
        } else {
            super.onBackPressed();
        }
    }

    @Override
    protected void initViews() {
        webView.getSettings().setJavaScriptEnabled(true);
        webView.getSettings().setUseWideViewPort(true);
        webView.getSettings().setCacheMode(WebSettings.LOAD_CACHE_ELSE_NETWORK);
        webView.getSettings().setLoadWithOverviewMode(true);
        // Exposes JsBridge to page scripts under the name webView; its methods run off the main
        // thread, which is why they hand off to uiHandler.
        webView.addJavascriptInterface(new JsBridge(), "webView");
        webView.setWebViewClient(new NewsWebViewClient(this));
        webView.setWebChromeClient(new NewsWebChromeClient(this));
        // Loads the start URL with the app's common headers; onBackPressed later compares against
        // this same extra.
        webView.loadUrl(getIntent().getStringExtra(NewsActivity.EXTRA_URI), App.getInstance().commonHeaders);
    }

    @Override
    public void onClick(View view) {

        switch (view.getId()) {

            case R.id.rlBack:
                onBackPressed();
                break;

            case R.id.rlClose:
                finish();
                break;

            case R.id.rlShare:
                // Without an icon from the page, the app's own icon resource is used. In both
                // cases the current URL gets ?share=true appended, and the title fills both the
                // title and text arguments.
                if (TextUtils.isEmpty(shareIcon)) {//没有图标的话用默认图标
                    new ShareHelper(this, shareTitle, shareTitle, webView.getUrl() + "?share=true", R.mipmap.icon).showDialog();
                } else {
                    new ShareHelper(this, shareTitle, shareTitle, webView.getUrl() + "?share=true", shareIcon).showDialog();
                }
                break;
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Page cookies are cleared when the screen is destroyed, through the helper fragment's
        // static method.
        HelperWebFragment.clearCookies(this);
    }

    private class JsBridge {
        @JavascriptInterface
        public void info(String title, String icon) {
            // Both overloads trim the title and icon, so the page must pass non-null strings; the
            // three-argument form also stores content untrimmed.
            shareTitle = title.trim();
            shareIcon = icon.trim();
            uiHandler.sendEmptyMessage(0);
        }

        @JavascriptInterface
        public void info(String title, String icon, String content) {
            shareTitle = title.trim();
            shareIcon = icon.trim();
            shareContent = content;
            uiHandler.sendEmptyMessage(0);
        }
    }
}
