/*
 * Binds a MallCartOrderAdapter.ViewHolder to an order-summary row. img, tvName, tvDes, tvPrice and
 * tvCount are each found by id, cast and stored, and binding fails if any one is missing. unbind
 * resets the same five fields to null.
 */
package cn.fennoto.gancao.ui.adapters;

import android.view.View;

import butterknife.ButterKnife;

import cn.fennoto.gancao.R;

public class MallCartOrderAdapter$ViewHolder$$ViewBinder<T extends MallCartOrderAdapter.ViewHolder> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.img, "field 'img'");
    target.img = finder.castView(view, R.id.img, "field 'img'");
    view = finder.findRequiredView(source, R.id.tvName, "field 'tvName'");
    target.tvName = finder.castView(view, R.id.tvName, "field 'tvName'");
    view = finder.findRequiredView(source, R.id.tvDes, "field 'tvDes'");
    target.tvDes = finder.castView(view, R.id.tvDes, "field 'tvDes'");
    view = finder.findRequiredView(source, R.id.tvPrice, "field 'tvPrice'");
    target.tvPrice = finder.castView(view, R.id.tvPrice, "field 'tvPrice'");
    view = finder.findRequiredView(source, R.id.tvCount, "field 'tvCount'");
    target.tvCount = finder.castView(view, R.id.tvCount, "field 'tvCount'");
  }

  /**
   * Five fields are reset, matching the five that bind sets.
   */
  @Override public void unbind(T target) {
    target.img = null;
    target.tvName = null;
    target.tvDes = null;
    target.tvPrice = null;
    target.tvCount = null;
  }
}
