/*
 * Finds the mall home screen's web view, back button, cart button, order-list button and cart
 * count label by id. It casts each one to its field's type and stores it on the activity, and
 * unbind clears the same five fields. A missing or mistyped view makes the finder fail with the
 * quoted field name.
 */
package cn.fennoto.gancao.ui.activites;

import android.view.View;

import butterknife.ButterKnife;

import cn.fennoto.gancao.R;

public class MallHomeActivity$$ViewBinder<T extends MallHomeActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.webView, "field 'webView'");
    target.webView = finder.castView(view, R.id.webView, "field 'webView'");
    view = finder.findRequiredView(source, R.id.rlBack, "field 'rlBack'");
    target.rlBack = finder.castView(view, R.id.rlBack, "field 'rlBack'");
    view = finder.findRequiredView(source, R.id.rlMallCart, "field 'rlMallCart'");
    target.rlMallCart = finder.castView(view, R.id.rlMallCart, "field 'rlMallCart'");
    view = finder.findRequiredView(source, R.id.rlMallList, "field 'rlMallList'");
    target.rlMallList = finder.castView(view, R.id.rlMallList, "field 'rlMallList'");
    view = finder.findRequiredView(source, R.id.tvCount, "field 'tvCount'");
    target.tvCount = finder.castView(view, R.id.tvCount, "field 'tvCount'");
  }

  /**
   * Keep this in step with bind so that no view reference outlives unbinding.
   */
  @Override public void unbind(T target) {
    target.webView = null;
    target.rlBack = null;
    target.rlMallCart = null;
    target.rlMallList = null;
    target.tvCount = null;
  }
}
