/*
 * Binds the six MallListAdapter.ViewHolder fields to views in an item row for ButterKnife: bind
 * looks up each required id in source and casts it into the matching field, and unbind sets the
 * same six fields back to null.
 */
package cn.fennoto.gancao.ui.adapters;

import android.view.View;

import butterknife.ButterKnife;

import cn.fennoto.gancao.R;

public class MallListAdapter$ViewHolder$$ViewBinder<T extends MallListAdapter.ViewHolder> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails with the given field description when the id is absent from the row,
    // so a layout missing any of these ids cannot be bound.
    view = finder.findRequiredView(source, R.id.lvItem, "field 'lvItem'");
    target.lvItem = finder.castView(view, R.id.lvItem, "field 'lvItem'");
    view = finder.findRequiredView(source, R.id.tvOrderId, "field 'tvOrderId'");
    target.tvOrderId = finder.castView(view, R.id.tvOrderId, "field 'tvOrderId'");
    view = finder.findRequiredView(source, R.id.tvFlag, "field 'tvFlag'");
    target.tvFlag = finder.castView(view, R.id.tvFlag, "field 'tvFlag'");
    view = finder.findRequiredView(source, R.id.tvItemCount, "field 'tvItemCount'");
    target.tvItemCount = finder.castView(view, R.id.tvItemCount, "field 'tvItemCount'");
    view = finder.findRequiredView(source, R.id.tvItemMoney, "field 'tvItemMoney'");
    target.tvItemMoney = finder.castView(view, R.id.tvItemMoney, "field 'tvItemMoney'");
    view = finder.findRequiredView(source, R.id.tvItemMoneyFlag, "field 'tvItemMoneyFlag'");
    target.tvItemMoneyFlag = finder.castView(view, R.id.tvItemMoneyFlag, "field 'tvItemMoneyFlag'");
  }

  /**
   * Drops the view references so the holder no longer points at the row.
   */
  @Override public void unbind(T target) {
    target.lvItem = null;
    target.tvOrderId = null;
    target.tvFlag = null;
    target.tvItemCount = null;
    target.tvItemMoney = null;
    target.tvItemMoneyFlag = null;
  }
}
