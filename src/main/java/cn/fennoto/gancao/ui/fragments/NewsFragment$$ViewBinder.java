/*
 * Binds NewsFragment's one WebView field to the view with the webView id and clears it on unbind.
 * A missing id fails at bind time.
 */
package cn.fennoto.gancao.ui.fragments;

import android.view.View;
import android.webkit.WebView;

import butterknife.ButterKnife;

import cn.fennoto.gancao.R;

public class NewsFragment$$ViewBinder<T extends NewsFragment> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.webView, "field 'mWebView'");
    target.mWebView = finder.castView(view, R.id.webView, "field 'mWebView'");
  }

  @Override public void unbind(T target) {
    target.mWebView = null;
  }
}
