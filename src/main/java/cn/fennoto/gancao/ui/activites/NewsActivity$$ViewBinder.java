/*
 * Looks up the web screen's back, close and share buttons, its title text and its WebView by id,
 * stores them in the activity's fields, and nulls those fields on unbind. Each lookup fails with
 * the quoted field name if the layout lacks the id.
 */
package cn.fennoto.gancao.ui.activites;

import android.view.View;

import butterknife.ButterKnife;

import cn.fennoto.gancao.R;

public class NewsActivity$$ViewBinder<T extends cn.fennoto.gancao.ui.activites.NewsActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.rlBack, "field 'rlBack'");
    target.rlBack = finder.castView(view, R.id.rlBack, "field 'rlBack'");
    view = finder.findRequiredView(source, R.id.rlClose, "field 'rlClose'");
    target.rlClose = finder.castView(view, R.id.rlClose, "field 'rlClose'");
    view = finder.findRequiredView(source, R.id.tvTitle, "field 'tvTitle'");
    target.tvTitle = finder.castView(view, R.id.tvTitle, "field 'tvTitle'");
    view = finder.findRequiredView(source, R.id.rlShare, "field 'rlShare'");
    target.rlShare = finder.castView(view, R.id.rlShare, "field 'rlShare'");
    view = finder.findRequiredView(source, R.id.webView, "field 'webView'");
    target.webView = finder.castView(view, R.id.webView, "field 'webView'");
  }

  @Override
  public void unbind(T target) {
    // Clearing every bound field lets the views be released once the activity no longer needs
    // them.
    target.rlBack = null;
    target.rlClose = null;
    target.tvTitle = null;
    target.rlShare = null;
    target.webView = null;
  }
}
