/*
 * Binds the five views of a MallCartAdapter.ViewHolder from a cart row, by id and type: cbCheck,
 * the img ImageView and the name, price and count TextViews. unbind clears them. bind and unbind
 * must stay in step, with every field set in one reset in the other.
 */
package cn.fennoto.gancao.ui.adapters;

import android.view.View;

import butterknife.ButterKnife;

import cn.fennoto.gancao.R;

public class MallCartAdapter$ViewHolder$$ViewBinder<T extends MallCartAdapter.ViewHolder> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.cbCheck, "field 'cbCheck'");
    target.cbCheck = finder.castView(view, R.id.cbCheck, "field 'cbCheck'");
    view = finder.findRequiredView(source, R.id.img, "field 'img'");
    target.img = finder.castView(view, R.id.img, "field 'img'");
    view = finder.findRequiredView(source, R.id.tvName, "field 'tvName'");
    target.tvName = finder.castView(view, R.id.tvName, "field 'tvName'");
    view = finder.findRequiredView(source, R.id.tvPrice, "field 'tvPrice'");
    target.tvPrice = finder.castView(view, R.id.tvPrice, "field 'tvPrice'");
    view = finder.findRequiredView(source, R.id.tvCount, "field 'tvCount'");
    target.tvCount = finder.castView(view, R.id.tvCount, "field 'tvCount'");
  }

  /**
   * Nulls every bound view so the row can be released while the holder object lives on.
   */
  @Override public void unbind(T target) {
    target.cbCheck = null;
    target.img = null;
    target.tvName = null;
    target.tvPrice = null;
    target.tvCount = null;
  }
}
