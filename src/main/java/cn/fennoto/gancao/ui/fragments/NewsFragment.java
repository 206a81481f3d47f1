/*
 * Shows the news page in a WebView whose root view is inflated once and reused each time the
 * fragment's view is recreated. onCreateView either detaches the cached root from its old parent,
 * or inflates, binds and configures the WebView on first use. loadData opens the page only when
 * the view exists, the fragment is visible and nothing has loaded yet.
 */
package cn.fennoto.gancao.ui.fragments;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebSettings;
import android.webkit.WebView;

import butterknife.Bind;
import butterknife.ButterKnife;

import cn.fennoto.gancao.App;
import cn.fennoto.gancao.R;
import cn.fennoto.gancao.ui.fragments.util.BaseFragment;
import cn.fennoto.gancao.utils.UserPrefs;

public class NewsFragment extends BaseFragment {

    @Bind(R.id.webView)
    WebView mWebView;
    static final String INFO_PATH = "news/info";
    static final String SPECIAL_PATH = "news/special";
    private boolean viewCreated;

    private View rootView;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // A view can have only one parent, so the cached root is removed from its old one before
        // it is returned again.
        if (rootView != null) {
            ViewGroup parent = (ViewGroup) rootView.getParent();
            if (parent != null) {
                parent.removeView(rootView);
            }
        } else {
            rootView = inflater.inflate(R.layout.fragment_news, container, false);
            ButterKnife.bind(this, rootView);
            if (mWebView != null) {
                // JavaScript and wide viewport are enabled before the first load, so they apply to
                // the page from the start.
                mWebView.getSettings().setJavaScriptEnabled(true);
                mWebView.getSettings().setUseWideViewPort(true);
                mWebView.getSettings().setCacheMode(WebSettings.LOAD_NO_CACHE);//设置webview不使用缓存
                mWebView.setWebViewClient(new NewsWebViewClient(this));
                mWebView.setWebChromeClient(new NewsChromeClient(this));
            }
            viewCreated = true;
            loadData();
        }
        return rootView;
    }

    @Override
    protected void loadData() {
        if (viewCreated && visible) {
            // An empty URL means nothing has loaded yet, so repeated visibility changes do not
            // reload the page.
            if (mWebView != null && TextUtils.isEmpty(mWebView.getUrl())) {
                // The stored token goes in the query string, and the app's common headers are sent
                // with the request.
                mWebView.loadUrl("http://203.0.113.10/news" + "?token=" + UserPrefs.getToken2(App.getAppContext()), App.getInstance().commonHeaders);
            }
        }
    }
}
