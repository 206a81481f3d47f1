/*
 * Copies view references from the activity's layout into the fields of a DoctorSearchActivity and
 * later clears them again. bind looks up each id in source and stores the view, typed for the
 * field, on target. unbind sets the same fields back to null. The two methods cover the same set
 * of fields, so a field added to one must be added to the other. bind only works once the layout
 * is in place, because every lookup here is required.
 */
package cn.fennoto.gancao.ui.activites;

import android.view.View;

import butterknife.ButterKnife;

import cn.fennoto.gancao.R;

/**
 * T is bounded by DoctorSearchActivity, so the same binder serves that activity and any subclass
 * of it. The fields it writes have package access, so the binder has to live in the activity's
 * package.
 */
public class DoctorSearchActivity$$ViewBinder<T extends cn.fennoto.gancao.ui.activites.DoctorSearchActivity> implements ButterKnife.ViewBinder<T> {
  /**
   * source is the object searched for views; the activity passes itself through ButterKnife.bind.
   * finder decides how the lookup is done on it. A single View local is reused, since each field
   * is assigned straight after its view is found.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails with an exception that quotes the given description when the id is
    // absent from the layout, so a missing view stops binding at that field. The assignment after
    // castView also fails if the view is not of the field's declared type.
    view = finder.findRequiredView(source, R.id.tvMulti, "field 'tvMulti'");
    target.tvMulti = finder.castView(view, R.id.tvMulti, "field 'tvMulti'");
    view = finder.findRequiredView(source, R.id.tvEvaluate, "field 'tvEvaluate'");
    target.tvEvaluate = finder.castView(view, R.id.tvEvaluate, "field 'tvEvaluate'");
    view = finder.findRequiredView(source, R.id.llFilter, "field 'llFilter'");
    target.llFilter = finder.castView(view, R.id.llFilter, "field 'llFilter'");
    view = finder.findRequiredView(source, R.id.imgFilter, "field 'imgFilter'");
    target.imgFilter = finder.castView(view, R.id.imgFilter, "field 'imgFilter'");
    view = finder.findRequiredView(source, R.id.tvFilter, "field 'tvFilter'");
    target.tvFilter = finder.castView(view, R.id.tvFilter, "field 'tvFilter'");
    // mPtrFrame is the pull-to-refresh container and lvList is the list inside it. Each lookup is
    // independent, so the binding order has no effect on the result.
    view = finder.findRequiredView(source, R.id.mPtrFrame, "field 'mPtrFrame'");
    target.mPtrFrame = finder.castView(view, R.id.mPtrFrame, "field 'mPtrFrame'");
    view = finder.findRequiredView(source, R.id.lvList, "field 'lvList'");
    target.lvList = finder.castView(view, R.id.lvList, "field 'lvList'");
    // The subject boxes cbSub1 through cbSub23 are bound one at a time. Each of the 23 ids must be
    // present in the layout, or binding fails at the first one that is absent.
    view = finder.findRequiredView(source, R.id.cbSub1, "field 'cbSub1'");
    target.cbSub1 = finder.castView(view, R.id.cbSub1, "field 'cbSub1'");
    view = finder.findRequiredView(source, R.id.cbSub2, "field 'cbSub2'");
    target.cbSub2 = finder.castView(view, R.id.cbSub2, "field 'cbSub2'");
    view = finder.findRequiredView(source, R.id.cbSub3, "field 'cbSub3'");
    target.cbSub3 = finder.castView(view, R.id.cbSub3, "field 'cbSub3'");
    view = finder.findRequiredView(source, R.id.cbSub4, "field 'cbSub4'");
    target.cbSub4 = finder.castView(view, R.id.cbSub4, "field 'cbSub4'");
    view = finder.findRequiredView(source, R.id.cbSub5, "field 'cbSub5'");
    target.cbSub5 = finder.castView(view, R.id.cbSub5, "field 'cbSub5'");
    view = finder.findRequiredView(source, R.id.cbSub6, "field 'cbSub6'");
    target.cbSub6 = finder.castView(view, R.id.cbSub6, "field 'cbSub6'");
    view = finder.findRequiredView(source, R.id.cbSub7, "field 'cbSub7'");
    target.cbSub7 = finder.castView(view, R.id.cbSub7, "field 'cbSub7'");
    view = finder.findRequiredView(source, R.id.cbSub8, "field 'cbSub8'");
    target.cbSub8 = finder.castView(view, R.id.cbSub8, "field 'cbSub8'");
    view = finder.findRequiredView(source, R.id.cbSub9, "field 'cbSub9'");
    target.cbSub9 = finder.castView(view, R.id.cbSub9, "field 'cbSub9'");
    view = finder.findRequiredView(source, R.id.cbSub10, "field 'cbSub10'");
    target.cbSub10 = finder.castView(view, R.id.cbSub10, "field 'cbSub10'");
    view = finder.findRequiredView(source, R.id.cbSub11, "field 'cbSub11'");
    target.cbSub11 = finder.castView(view, R.id.cbSub11, "field 'cbSub11'");
    view = finder.findRequiredView(source, R.id.cbSub12, "field 'cbSub12'");
    target.cbSub12 = finder.castView(view, R.id.cbSub12, "field 'cbSub12'");
    view = finder.findRequiredView(source, R.id.cbSub13, "field 'cbSub13'");
    target.cbSub13 = finder.castView(view, R.id.cbSub13, "field 'cbSub13'");
    view = finder.findRequiredView(source, R.id.cbSub14, "field 'cbSub14'");
    target.cbSub14 = finder.castView(view, R.id.cbSub14, "field 'cbSub14'");
    view = finder.findRequiredView(source, R.id.cbSub15, "field 'cbSub15'");
    target.cbSub15 = finder.castView(view, R.id.cbSub15, "field 'cbSub15'");
    view = finder.findRequiredView(source, R.id.cbSub16, "field 'cbSub16'");
    target.cbSub16 = finder.castView(view, R.id.cbSub16, "field 'cbSub16'");
    view = finder.findRequiredView(source, R.id.cbSub17, "field 'cbSub17'");
    target.cbSub17 = finder.castView(view, R.id.cbSub17, "field 'cbSub17'");
    view = finder.findRequiredView(source, R.id.cbSub18, "field 'cbSub18'");
    target.cbSub18 = finder.castView(view, R.id.cbSub18, "field 'cbSub18'");
    view = finder.findRequiredView(source, R.id.cbSub19, "field 'cbSub19'");
    target.cbSub19 = finder.castView(view, R.id.cbSub19, "field 'cbSub19'");
    view = finder.findRequiredView(source, R.id.cbSub20, "field 'cbSub20'");
    target.cbSub20 = finder.castView(view, R.id.cbSub20, "field 'cbSub20'");
    view = finder.findRequiredView(source, R.id.cbSub21, "field 'cbSub21'");
    target.cbSub21 = finder.castView(view, R.id.cbSub21, "field 'cbSub21'");
    view = finder.findRequiredView(source, R.id.cbSub22, "field 'cbSub22'");
    target.cbSub22 = finder.castView(view, R.id.cbSub22, "field 'cbSub22'");
    view = finder.findRequiredView(source, R.id.cbSub23, "field 'cbSub23'");
    target.cbSub23 = finder.castView(view, R.id.cbSub23, "field 'cbSub23'");
    // Four fee boxes follow, each required like the subject boxes above.
    view = finder.findRequiredView(source, R.id.cbMoney1, "field 'cbMoney1'");
    target.cbMoney1 = finder.castView(view, R.id.cbMoney1, "field 'cbMoney1'");
    view = finder.findRequiredView(source, R.id.cbMoney2, "field 'cbMoney2'");
    target.cbMoney2 = finder.castView(view, R.id.cbMoney2, "field 'cbMoney2'");
    view = finder.findRequiredView(source, R.id.cbMoney3, "field 'cbMoney3'");
    target.cbMoney3 = finder.castView(view, R.id.cbMoney3, "field 'cbMoney3'");
    view = finder.findRequiredView(source, R.id.cbMoney4, "field 'cbMoney4'");
    target.cbMoney4 = finder.castView(view, R.id.cbMoney4, "field 'cbMoney4'");
    // tvReset and tvConfirm are the two buttons of the filter panel; svFilter is the scroll view
    // that holds the panel.
    view = finder.findRequiredView(source, R.id.tvReset, "field 'tvReset'");
    target.tvReset = finder.castView(view, R.id.tvReset, "field 'tvReset'");
    view = finder.findRequiredView(source, R.id.tvConfirm, "field 'tvConfirm'");
    target.tvConfirm = finder.castView(view, R.id.tvConfirm, "field 'tvConfirm'");
    view = finder.findRequiredView(source, R.id.svFilter, "field 'svFilter'");
    target.svFilter = finder.castView(view, R.id.svFilter, "field 'svFilter'");
    // For these three fields the names differ from the ids: mEmpty, mEmptyImg and mEmptyTxt come
    // from empty, empty_img and empty_txt. The description string names the field rather than the
    // id, so an error message points at the Java member.
    view = finder.findRequiredView(source, R.id.empty, "field 'mEmpty'");
    target.mEmpty = finder.castView(view, R.id.empty, "field 'mEmpty'");
    view = finder.findRequiredView(source, R.id.empty_img, "field 'mEmptyImg'");
    target.mEmptyImg = finder.castView(view, R.id.empty_img, "field 'mEmptyImg'");
    view = finder.findRequiredView(source, R.id.empty_txt, "field 'mEmptyTxt'");
    target.mEmptyTxt = finder.castView(view, R.id.empty_txt, "field 'mEmptyTxt'");
  }

  /**
   * Nulls every field that bind set, in the same order, so the target holds no view references
   * after unbinding. Dereferencing any of these fields afterwards throws NullPointerException.
   */
  @Override public void unbind(T target) {
    target.tvMulti = null;
    target.tvEvaluate = null;
    target.llFilter = null;
    target.imgFilter = null;
    target.tvFilter = null;
    target.mPtrFrame = null;
    target.lvList = null;
    // All 23 subject boxes are cleared one by one here, because this class has no list of them.
    target.cbSub1 = null;
    target.cbSub2 = null;
    target.cbSub3 = null;
    target.cbSub4 = null;
    target.cbSub5 = null;
    target.cbSub6 = null;
    target.cbSub7 = null;
    target.cbSub8 = null;
    target.cbSub9 = null;
    target.cbSub10 = null;
    target.cbSub11 = null;
    target.cbSub12 = null;
    target.cbSub13 = null;
    target.cbSub14 = null;
    target.cbSub15 = null;
    target.cbSub16 = null;
    target.cbSub17 = null;
    target.cbSub18 = null;
    target.cbSub19 = null;
    target.cbSub20 = null;
    target.cbSub21 = null;
    target.cbSub22 = null;
    target.cbSub23 = null;
    // The four fee boxes are cleared the same way.
    target.cbMoney1 = null;
    target.cbMoney2 = null;
    target.cbMoney3 = null;
    target.cbMoney4 = null;
    target.tvReset = null;
    target.tvConfirm = null;
    target.svFilter = null;
    // The empty-state views are released last, matching the end of bind.
    target.mEmpty = null;
    target.mEmptyImg = null;
    target.mEmptyTxt = null;
  }
}
