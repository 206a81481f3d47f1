package cn.fennoto.gancao.ui.fragments;

import android.content.Intent;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import cn.fennoto.gancao.App;
import cn.fennoto.gancao.ui.activites.NewsActivity;

/**
 * An article or special-topic link of the news tab opens in NewsActivity; other links load in the
 * tab itself, with the app's common headers.
 */
class NewsWebViewClient extends WebViewClient {
  final NewsFragment fragment;

  NewsWebViewClient(NewsFragment fragment) {
    this.fragment = fragment;
  }

  @Override public boolean shouldOverrideUrlLoading(WebView view, String url) {
    if (url.contains(NewsFragment.INFO_PATH) || url.contains(NewsFragment.SPECIAL_PATH)) {
      Intent intent = new Intent(fragment.getActivity(), NewsActivity.class);
      intent.putExtra(NewsActivity.EXTRA_URI, url);
      fragment.startActivity(intent);
    } else {
      view.loadUrl(url, App.getInstance().commonHeaders);
    }
    return true;
  }
}
