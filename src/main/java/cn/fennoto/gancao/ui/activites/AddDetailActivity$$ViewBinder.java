/*
 * Binds and releases the views of AddDetailActivity for ButterKnife. bind looks up each of the
 * eighteen ids in the source, casts the view to the field's declared type and stores it on the
 * target, and unbind clears the same eighteen fields. Both lists must match the @Bind fields of
 * AddDetailActivity, because a field this class does not assign stays null.
 */
package cn.fennoto.gancao.ui.activites;

import android.view.View;

import butterknife.ButterKnife.Finder;
import butterknife.ButterKnife.ViewBinder;

import cn.fennoto.gancao.R;

/**
 * The generic bound lets this binder serve AddDetailActivity or any subclass of it. The target
 * fields must not be private, because this class assigns them directly.
 */
public class AddDetailActivity$$ViewBinder<T extends AddDetailActivity> implements ViewBinder<T> {
  /**
   * One local view variable is reused for every lookup. findRequiredView throws an exception
   * naming the quoted field when an id is missing from the source, so a layout that lacks any of
   * these ids stops binding at that point.
   */
  @Override public void bind(final Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.tvAppStatus, "field 'tvAppStatus'");
    // castView casts the view to the field's type, here TextView, and the same description string
    // labels the error if the view found has a different type.
    target.tvAppStatus = finder.castView(view, R.id.tvAppStatus, "field 'tvAppStatus'");
    view = finder.findRequiredView(source, R.id.tvAppTime, "field 'tvAppTime'");
    target.tvAppTime = finder.castView(view, R.id.tvAppTime, "field 'tvAppTime'");
    view = finder.findRequiredView(source, R.id.tvSeeAddress, "field 'tvSeeAddress'");
    target.tvSeeAddress = finder.castView(view, R.id.tvSeeAddress, "field 'tvSeeAddress'");
    view = finder.findRequiredView(source, R.id.tvSeeTime, "field 'tvSeeTime'");
    target.tvSeeTime = finder.castView(view, R.id.tvSeeTime, "field 'tvSeeTime'");
    view = finder.findRequiredView(source, R.id.tvSeeMoney, "field 'tvSeeMoney'");
    target.tvSeeMoney = finder.castView(view, R.id.tvSeeMoney, "field 'tvSeeMoney'");
    view = finder.findRequiredView(source, R.id.tvSeeTag, "field 'tvSeeTag'");
    target.tvSeeTag = finder.castView(view, R.id.tvSeeTag, "field 'tvSeeTag'");
    view = finder.findRequiredView(source, R.id.tvPatientName, "field 'tvPatientName'");
    target.tvPatientName = finder.castView(view, R.id.tvPatientName, "field 'tvPatientName'");
    view = finder.findRequiredView(source, R.id.tvPatientSex, "field 'tvPatientSex'");
    target.tvPatientSex = finder.castView(view, R.id.tvPatientSex, "field 'tvPatientSex'");
    view = finder.findRequiredView(source, R.id.tvPatientAge, "field 'tvPatientAge'");
    target.tvPatientAge = finder.castView(view, R.id.tvPatientAge, "field 'tvPatientAge'");
    view = finder.findRequiredView(source, R.id.tvPatientPhone, "field 'tvPatientPhone'");
    target.tvPatientPhone = finder.castView(view, R.id.tvPatientPhone, "field 'tvPatientPhone'");
    view = finder.findRequiredView(source, R.id.tvContent, "field 'tvContent'");
    target.tvContent = finder.castView(view, R.id.tvContent, "field 'tvContent'");
    view = finder.findRequiredView(source, R.id.imgPhoto1, "field 'imgPhoto1'");
    target.imgPhoto1 = finder.castView(view, R.id.imgPhoto1, "field 'imgPhoto1'");
    view = finder.findRequiredView(source, R.id.imgPhoto2, "field 'imgPhoto2'");
    target.imgPhoto2 = finder.castView(view, R.id.imgPhoto2, "field 'imgPhoto2'");
    view = finder.findRequiredView(source, R.id.imgPhoto3, "field 'imgPhoto3'");
    target.imgPhoto3 = finder.castView(view, R.id.imgPhoto3, "field 'imgPhoto3'");
    view = finder.findRequiredView(source, R.id.imgPhoto4, "field 'imgPhoto4'");
    target.imgPhoto4 = finder.castView(view, R.id.imgPhoto4, "field 'imgPhoto4'");
    view = finder.findRequiredView(source, R.id.llPhoto, "field 'llPhoto'");
    target.llPhoto = finder.castView(view, R.id.llPhoto, "field 'llPhoto'");
    view = finder.findRequiredView(source, R.id.tvCancelTime, "field 'tvCancelTime'");
    target.tvCancelTime = finder.castView(view, R.id.tvCancelTime, "field 'tvCancelTime'");
    view = finder.findRequiredView(source, R.id.btnCancel, "field 'btnCancel'");
    target.btnCancel = finder.castView(view, R.id.btnCancel, "field 'btnCancel'");
  }

  /**
   * Setting every field to null drops the activity's references to its views, so any use of them
   * after unbind throws a NullPointerException until bind runs again.
   */
  @Override public void unbind(T target) {
    target.tvAppStatus = null;
    target.tvAppTime = null;
    target.tvSeeAddress = null;
    target.tvSeeTime = null;
    target.tvSeeMoney = null;
    target.tvSeeTag = null;
    target.tvPatientName = null;
    target.tvPatientSex = null;
    target.tvPatientAge = null;
    target.tvPatientPhone = null;
    target.tvContent = null;
    target.imgPhoto1 = null;
    target.imgPhoto2 = null;
    target.imgPhoto3 = null;
    target.imgPhoto4 = null;
    target.llPhoto = null;
    target.tvCancelTime = null;
    target.btnCancel = null;
  }
}
