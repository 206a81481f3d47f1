/*
 * Fills the four @Bind fields of a ChooseAddrAdapter.ViewHolder from a row view: three TextViews
 * and the llEdit LinearLayout. unbind nulls them again. Each lookup goes through findRequiredView
 * and then castView, so a missing id or a view of the wrong type fails during binding.
 */
package cn.fennoto.gancao.ui.adapters;

import android.view.View;

import butterknife.ButterKnife;

import cn.fennoto.gancao.R;

public class ChooseAddrAdapter$ViewHolder$$ViewBinder<T extends ChooseAddrAdapter.ViewHolder> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.tvName, "field 'tvName'");
    target.tvName = finder.castView(view, R.id.tvName, "field 'tvName'");
    view = finder.findRequiredView(source, R.id.tvPhone, "field 'tvPhone'");
    target.tvPhone = finder.castView(view, R.id.tvPhone, "field 'tvPhone'");
    view = finder.findRequiredView(source, R.id.tvAddress, "field 'tvAddress'");
    target.tvAddress = finder.castView(view, R.id.tvAddress, "field 'tvAddress'");
    view = finder.findRequiredView(source, R.id.llEdit, "field 'llEdit'");
    target.llEdit = finder.castView(view, R.id.llEdit, "field 'llEdit'");
  }

  /**
   * Releases the row views so the holder no longer refers to them.
   */
  @Override public void unbind(T target) {
    target.tvName = null;
    target.tvPhone = null;
    target.tvAddress = null;
    target.llEdit = null;
  }
}
