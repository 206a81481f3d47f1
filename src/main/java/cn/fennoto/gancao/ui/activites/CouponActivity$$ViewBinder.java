/*
 * Fills CouponActivity's five list and empty-state fields with their required views from the
 * source, each cast to the field's type, and nulls all five again in unbind.
 */
package cn.fennoto.gancao.ui.activites;

import android.view.View;

import butterknife.ButterKnife;

import cn.fennoto.gancao.R;

public class CouponActivity$$ViewBinder<T extends CouponActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.lvList, "field 'lvList'");
    target.lvList = finder.castView(view, R.id.lvList, "field 'lvList'");
    view = finder.findRequiredView(source, R.id.llCancel, "field 'llCancel'");
    target.llCancel = finder.castView(view, R.id.llCancel, "field 'llCancel'");
    // The ids empty, empty_img and empty_txt fill the mEmpty, mEmptyImg and mEmptyTxt fields, so a
    // rename must keep the ids, the fields and the activity's @Bind annotations in step.
    view = finder.findRequiredView(source, R.id.empty, "field 'mEmpty'");
    target.mEmpty = finder.castView(view, R.id.empty, "field 'mEmpty'");
    view = finder.findRequiredView(source, R.id.empty_img, "field 'mEmptyImg'");
    target.mEmptyImg = finder.castView(view, R.id.empty_img, "field 'mEmptyImg'");
    view = finder.findRequiredView(source, R.id.empty_txt, "field 'mEmptyTxt'");
    target.mEmptyTxt = finder.castView(view, R.id.empty_txt, "field 'mEmptyTxt'");
  }

  @Override
  public void unbind(T target) {
    // Clears exactly the fields that bind set.
    target.lvList = null;
    target.llCancel = null;
    target.mEmpty = null;
    target.mEmptyImg = null;
    target.mEmptyTxt = null;
  }
}
