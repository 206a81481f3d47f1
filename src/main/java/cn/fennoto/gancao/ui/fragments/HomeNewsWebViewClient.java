/*
 * Handles link taps in the home page's news WebView: a URL containing "info" opens NewsActivity
 * with that URL, and any other URL sends message 2 to MainActivity's handler and records a "more
 * news" analytics event.
 */
package cn.fennoto.gancao.ui.fragments;

import android.content.Intent;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import cn.fennoto.gancao.App;
import cn.fennoto.gancao.ui.activites.MainActivity;
import cn.fennoto.gancao.ui.activites.NewsActivity;

class HomeNewsWebViewClient extends WebViewClient {
  final HomePageFragment fragment;

  HomeNewsWebViewClient(HomePageFragment fragment) {
    this.fragment = fragment;
  }

  @Override public boolean shouldOverrideUrlLoading(WebView view, String url) {
    if (url.contains("info")) {
      Intent intent = new Intent(fragment.getActivity(), NewsActivity.class);
      intent.putExtra("uri", url);
      fragment.startActivity(intent);
    } else {
      MainActivity.mainHandler.sendEmptyMessage(2);
      App.getInstance().reportEvent(fragment.getActivity(), "u_home_news_more_click");
    }
    // Returning true means the news WebView itself never navigates.
    return true;
  }
}
