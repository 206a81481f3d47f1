/*
 * Binds the six ReceiveInfoAdapter.ViewHolder fields from an item row for ButterKnife: three
 * TextViews, the default-address CheckBox and two LinearLayouts, each looked up as a required view
 * and cast to its field type. unbind sets the same six fields back to null.
 */
package cn.fennoto.gancao.ui.adapters;

import android.view.View;

import butterknife.ButterKnife;

import cn.fennoto.gancao.R;

public class ReceiveInfoAdapter$ViewHolder$$ViewBinder<T extends ReceiveInfoAdapter.ViewHolder> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.tvName, "field 'tvName'");
    target.tvName = finder.castView(view, R.id.tvName, "field 'tvName'");
    view = finder.findRequiredView(source, R.id.tvPhone, "field 'tvPhone'");
    target.tvPhone = finder.castView(view, R.id.tvPhone, "field 'tvPhone'");
    view = finder.findRequiredView(source, R.id.tvAddress, "field 'tvAddress'");
    target.tvAddress = finder.castView(view, R.id.tvAddress, "field 'tvAddress'");
    // castView casts to the field's declared type, so cbAddress must be a CheckBox in the layout
    // or the cast fails.
    view = finder.findRequiredView(source, R.id.cbAddress, "field 'cbAddress'");
    target.cbAddress = finder.castView(view, R.id.cbAddress, "field 'cbAddress'");
    view = finder.findRequiredView(source, R.id.llDelete, "field 'llDelete'");
    target.llDelete = finder.castView(view, R.id.llDelete, "field 'llDelete'");
    view = finder.findRequiredView(source, R.id.llAddress, "field 'llAddress'");
    target.llAddress = finder.castView(view, R.id.llAddress, "field 'llAddress'");
  }

  /**
   * Leaves the holder without view references.
   */
  @Override public void unbind(T target) {
    target.tvName = null;
    target.tvPhone = null;
    target.tvAddress = null;
    target.cbAddress = null;
    target.llDelete = null;
    target.llAddress = null;
  }
}
