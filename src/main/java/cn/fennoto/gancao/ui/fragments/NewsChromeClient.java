/*
 * Shows the dialog for any progress below 100 and dismisses it at 100; the isShowing checks keep
 * repeated progress calls from showing or dismissing it twice.
 */
package cn.fennoto.gancao.ui.fragments;

import android.webkit.WebChromeClient;
import android.webkit.WebView;

/**
 * Shows the loading dialog while the news page loads.
 */
class NewsChromeClient extends WebChromeClient {
  final NewsFragment fragment;

  NewsChromeClient(NewsFragment fragment) {
    this.fragment = fragment;
  }

  @Override public void onProgressChanged(WebView view, int newProgress) {
    if (newProgress == 100) {
      if (fragment.loadingDialog.isShowing()) fragment.loadingDialog.dismiss();
    } else {
      if (!fragment.loadingDialog.isShowing()) fragment.loadingDialog.show();
    }
  }
}
