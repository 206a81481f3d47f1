/*
 * ButterKnife binder that fills the eight view fields of TreatmentDActivity from layout ids and
 * clears them on unbind. bind looks each id up with findRequiredView, which fails and names the
 * quoted field if the view is missing, then casts the view to the field's type with castView.
 * unbind sets all eight fields back to null.
 */
package cn.fennoto.gancao.ui.activites;

import android.view.View;

import butterknife.ButterKnife;

import cn.fennoto.gancao.R;

public class TreatmentDActivity$$ViewBinder<T extends cn.fennoto.gancao.ui.activites.TreatmentDActivity> implements ButterKnife.ViewBinder<T> {
  /**
   * source is the object that views are looked up in; ButterKnife.bind(this) in the activity
   * passes the activity itself.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // The quoted text only labels the field in the error raised when the id is not found.
    view = finder.findRequiredView(source, R.id.ht_name, "field 'mDoctorName'");
    target.mDoctorName = finder.castView(view, R.id.ht_name, "field 'mDoctorName'");
    view = finder.findRequiredView(source, R.id.user_name, "field 'mUserName'");
    target.mUserName = finder.castView(view, R.id.user_name, "field 'mUserName'");
    view = finder.findRequiredView(source, R.id.time, "field 'mTime'");
    target.mTime = finder.castView(view, R.id.time, "field 'mTime'");
    view = finder.findRequiredView(source, R.id.td_image, "field 'mImage'");
    target.mImage = finder.castView(view, R.id.td_image, "field 'mImage'");
    view = finder.findRequiredView(source, R.id.td_treat_info_detail, "field 'mResult'");
    target.mResult = finder.castView(view, R.id.td_treat_info_detail, "field 'mResult'");
    view = finder.findRequiredView(source, R.id.td_prescription_detail, "field 'mPrescription'");
    target.mPrescription = finder.castView(view, R.id.td_prescription_detail, "field 'mPrescription'");
    view = finder.findRequiredView(source, R.id.doc_advice, "field 'mDocAdvice'");
    target.mDocAdvice = finder.castView(view, R.id.doc_advice, "field 'mDocAdvice'");
    view = finder.findRequiredView(source, R.id.describe, "field 'mDescribe'");
    target.mDescribe = finder.castView(view, R.id.describe, "field 'mDescribe'");
  }

  /**
   * Nulls every bound field so the target no longer holds references to views.
   */
  @Override public void unbind(T target) {
    target.mDoctorName = null;
    target.mUserName = null;
    target.mTime = null;
    target.mImage = null;
    target.mResult = null;
    target.mPrescription = null;
    target.mDocAdvice = null;
    target.mDescribe = null;
  }
}
