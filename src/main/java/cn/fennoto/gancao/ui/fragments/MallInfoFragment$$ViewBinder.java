/*
 * Binds MallInfoFragment's ten view fields to views found by id in the given source, and later
 * clears them. bind must run after the layout is inflated. unbind sets every field back to null so
 * the fragment holds no references to views that are gone.
 */
package cn.fennoto.gancao.ui.fragments;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import cn.fennoto.gancao.R;
import cn.fennoto.gancao.ui.widgets.CusConvenientBanner;

public class MallInfoFragment$$ViewBinder<T extends MallInfoFragment> implements ButterKnife.ViewBinder<T> {
  /**
   * Each field gets a required lookup, then a cast to the field's declared type. The quoted text
   * is the description ButterKnife reports if the id is missing or the view has the wrong type. So
   * a layout that lacks any of these ids fails here, not at first use.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.convenientBanner, "field 'convenientBanner'");
    target.convenientBanner = finder.castView(view, R.id.convenientBanner, "field 'convenientBanner'");
    view = finder.findRequiredView(source, R.id.llContainer, "field 'llContainer'");
    target.llContainer = finder.castView(view, R.id.llContainer, "field 'llContainer'");
    view = finder.findRequiredView(source, R.id.tvIndicator, "field 'tvIndicator'");
    target.tvIndicator = finder.castView(view, R.id.tvIndicator, "field 'tvIndicator'");
    view = finder.findRequiredView(source, R.id.rlBanner, "field 'rlBanner'");
    target.rlBanner = finder.castView(view, R.id.rlBanner, "field 'rlBanner'");
    view = finder.findRequiredView(source, R.id.tvName, "field 'tvName'");
    target.tvName = finder.castView(view, R.id.tvName, "field 'tvName'");
    view = finder.findRequiredView(source, R.id.tvDes, "field 'tvDes'");
    target.tvDes = finder.castView(view, R.id.tvDes, "field 'tvDes'");
    view = finder.findRequiredView(source, R.id.tvPrice, "field 'tvPrice'");
    target.tvPrice = finder.castView(view, R.id.tvPrice, "field 'tvPrice'");
    view = finder.findRequiredView(source, R.id.tvExpressage, "field 'tvExpressage'");
    target.tvExpressage = finder.castView(view, R.id.tvExpressage, "field 'tvExpressage'");
    view = finder.findRequiredView(source, R.id.tvSellNum, "field 'tvSellNum'");
    target.tvSellNum = finder.castView(view, R.id.tvSellNum, "field 'tvSellNum'");
    view = finder.findRequiredView(source, R.id.tvAddress, "field 'tvAddress'");
    target.tvAddress = finder.castView(view, R.id.tvAddress, "field 'tvAddress'");
  }

  /**
   * Sets every field filled in bind back to null, in the same order. The fragment must not touch
   * these views again until bind runs anew.
   */
  @Override public void unbind(T target) {
    target.convenientBanner = null;
    target.llContainer = null;
    target.tvIndicator = null;
    target.rlBanner = null;
    target.tvName = null;
    target.tvDes = null;
    target.tvPrice = null;
    target.tvExpressage = null;
    target.tvSellNum = null;
    target.tvAddress = null;
  }
}
