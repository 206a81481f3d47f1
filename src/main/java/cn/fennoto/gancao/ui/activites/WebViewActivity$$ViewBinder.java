/*
 * ButterKnife binder for the in-app browser. bind finds the required WebView by id and stores it
 * in the activity's webView field, and unbind clears that field again.
 */
package cn.fennoto.gancao.ui.activites;

import android.view.View;
import android.webkit.WebView;

import butterknife.ButterKnife;

import cn.fennoto.gancao.R;

public class WebViewActivity$$ViewBinder<T extends WebViewActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.webView, "field 'webView'");
    target.webView = finder.castView(view, R.id.webView, "field 'webView'");
  }

  @Override public void unbind(T target) {
    target.webView = null;
  }
}
