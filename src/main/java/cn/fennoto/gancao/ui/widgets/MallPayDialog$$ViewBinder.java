/*
 * Wires MallPayDialog's view fields to views found in an inflated layout, and clears them again.
 * bind looks up each of twelve ids in source through the Finder, casts each view to the field's
 * declared type and stores it on the target. unbind sets the same twelve fields back to null. bind
 * must run before the target touches any of these fields, and after unbind they stay null until
 * bound again.
 */
package cn.fennoto.gancao.ui.widgets;

import android.view.View;

import butterknife.ButterKnife;

import cn.fennoto.gancao.R;

public class MallPayDialog$$ViewBinder<T extends MallPayDialog> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // findRequiredView fails with an exception when the id is absent from source, so a layout
    // missing any of these ids stops binding at that line. The description string names the field
    // in the failure message from findRequiredView, and in the one from castView when the view's
    // type does not match the field.
    target.rlClose = finder.castView((View) finder.findRequiredView(source, R.id.rlClose, "field 'rlClose'"), R.id.rlClose, "field 'rlClose'");
    target.tvOrderPrice = finder.castView((View) finder.findRequiredView(source, R.id.tvOrderPrice, "field 'tvOrderPrice'"), R.id.tvOrderPrice, "field 'tvOrderPrice'");
    target.tvBalancePay = finder.castView((View) finder.findRequiredView(source, R.id.tvBalancePay, "field 'tvBalancePay'"), R.id.tvBalancePay, "field 'tvBalancePay'");
    target.cbBalancePay = finder.castView((View) finder.findRequiredView(source, R.id.cbBalancePay, "field 'cbBalancePay'"), R.id.cbBalancePay, "field 'cbBalancePay'");
    target.rlBalancePay = finder.castView((View) finder.findRequiredView(source, R.id.rlBalancePay, "field 'rlBalancePay'"), R.id.rlBalancePay, "field 'rlBalancePay'");
    target.cbAliPay = finder.castView((View) finder.findRequiredView(source, R.id.cbAliPay, "field 'cbAliPay'"), R.id.cbAliPay, "field 'cbAliPay'");
    target.rlAliPay = finder.castView((View) finder.findRequiredView(source, R.id.rlAliPay, "field 'rlAliPay'"), R.id.rlAliPay, "field 'rlAliPay'");
    target.cbWXPay = finder.castView((View) finder.findRequiredView(source, R.id.cbWXPay, "field 'cbWXPay'"), R.id.cbWXPay, "field 'cbWXPay'");
    target.rlWXPay = finder.castView((View) finder.findRequiredView(source, R.id.rlWXPay, "field 'rlWXPay'"), R.id.rlWXPay, "field 'rlWXPay'");
    target.cbYWTPay = finder.castView((View) finder.findRequiredView(source, R.id.cbYWTPay, "field 'cbYWTPay'"), R.id.cbYWTPay, "field 'cbYWTPay'");
    target.rlYWTPay = finder.castView((View) finder.findRequiredView(source, R.id.rlYWTPay, "field 'rlYWTPay'"), R.id.rlYWTPay, "field 'rlYWTPay'");
    target.btnPay = finder.castView((View) finder.findRequiredView(source, R.id.btnPay, "field 'btnPay'"), R.id.btnPay, "field 'btnPay'");
  }

  @Override
  public void unbind(T target) {
    // Clearing every bound field drops the target's references to the dialog's views.
    target.rlClose = null;
    target.tvOrderPrice = null;
    target.tvBalancePay = null;
    target.cbBalancePay = null;
    target.rlBalancePay = null;
    target.cbAliPay = null;
    target.rlAliPay = null;
    target.cbWXPay = null;
    target.rlWXPay = null;
    target.cbYWTPay = null;
    target.rlYWTPay = null;
    target.btnPay = null;
  }
}
