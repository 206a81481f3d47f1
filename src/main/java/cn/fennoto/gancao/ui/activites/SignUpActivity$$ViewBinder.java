/*
 * Binds the six sign-up view fields of a SignUpActivity, or a subclass, to their layout views and
 * clears them again. bind looks up each id in the given source through the Finder and casts it to
 * the field's type. unbind nulls the same fields so the activity no longer holds the views. bind
 * needs the content view to be set already, or the required lookups fail.
 */
package cn.fennoto.gancao.ui.activites;

import android.view.View;

import butterknife.ButterKnife;

import cn.fennoto.gancao.R;

public class SignUpActivity$$ViewBinder<T extends SignUpActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(ButterKnife.Finder finder, T target, Object source) {
    // Each lookup and cast carries the field name, so a missing or wrongly typed view is reported
    // against the field that needed it.
    target.btnSignUp = finder.castView((View) finder.findRequiredView(source, R.id.sign_up_btn_sign_up, "field 'btnSignUp'"), R.id.sign_up_btn_sign_up, "field 'btnSignUp'");
    target.mPhone = finder.castView((View) finder.findRequiredView(source, R.id.sign_up_edit_phone, "field 'mPhone'"), R.id.sign_up_edit_phone, "field 'mPhone'");
    target.mEditAuth = finder.castView((View) finder.findRequiredView(source, R.id.sign_up_edit_validation, "field 'mEditAuth'"), R.id.sign_up_edit_validation, "field 'mEditAuth'");
    target.mAuth = finder.castView((View) finder.findRequiredView(source, R.id.get_auth, "field 'mAuth'"), R.id.get_auth, "field 'mAuth'");
    target.mAgreementBox = finder.castView((View) finder.findRequiredView(source, R.id.agreementBox, "field 'mAgreementBox'"), R.id.agreementBox, "field 'mAgreementBox'");
    target.mAgreement = finder.castView((View) finder.findRequiredView(source, R.id.agreement, "field 'mAgreement'"), R.id.agreement, "field 'mAgreement'");
  }

  @Override public void unbind(T target) {
    target.btnSignUp = null;
    target.mPhone = null;
    target.mEditAuth = null;
    target.mAuth = null;
    target.mAgreementBox = null;
    target.mAgreement = null;
  }
}
