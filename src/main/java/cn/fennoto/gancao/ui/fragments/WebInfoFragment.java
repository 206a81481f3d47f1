/*
 * Creates a bare WebView with the shared settings and puts off loading the ARG_URL page until
 * loadPage is called.
 */
package cn.fennoto.gancao.ui.fragments;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import cn.fennoto.gancao.App;
import cn.fennoto.gancao.utils.DensityUtils;

/**
 * 商品图文详情: 网页在该页被拖出来时 (loadPage) 才加载, 只加载一次
 */
public class WebInfoFragment extends Fragment {
    public static final String ARG_URL = "weburl";

    private WebView webView;
    private boolean loaded;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        webView = new WebView(getActivity());
        DensityUtils.setupWebView(webView);
        webView.setWebViewClient(new WebViewClient());
        return webView;
    }

    public void loadPage() {
        // Does nothing before the view exists, once a page is loaded, or without arguments. A call
        // that comes before onCreateView is not replayed later.
        if (webView != null && !loaded && getArguments() != null) {
            loaded = true;
            webView.loadUrl(getArguments().getString(ARG_URL), App.commonHeaders);
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Dropping the view and clearing the flag lets a new view, if the fragment is shown again,
        // load the page once more.
        webView = null;
        loaded = false;
    }
}
