/*
 * ButterKnife binder for the phone-binding screen. bind looks up each required view by id and
 * casts it into the matching activity field, and unbind sets those same fields back to null.
 * findRequiredView fails with the quoted field name if the layout lacks an id. Its ids must match
 * the @Bind annotations on WXBindPhoneActivity.
 */
package cn.fennoto.gancao.ui.activites;

import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.ButterKnife;

import cn.fennoto.gancao.R;

public class WXBindPhoneActivity$$ViewBinder<T extends WXBindPhoneActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.sign_up_btn_sign_up, "field 'btnSignUp'");
    target.btnSignUp = finder.castView(view, R.id.sign_up_btn_sign_up, "field 'btnSignUp'");
    view = finder.findRequiredView(source, R.id.sign_up_edit_phone, "field 'mPhone'");
    target.mPhone = finder.castView(view, R.id.sign_up_edit_phone, "field 'mPhone'");
    view = finder.findRequiredView(source, R.id.sign_up_edit_validation, "field 'mEditAuth'");
    target.mEditAuth = finder.castView(view, R.id.sign_up_edit_validation, "field 'mEditAuth'");
    view = finder.findRequiredView(source, R.id.agreementBox, "field 'mAgreementBox'");
    target.mAgreementBox = finder.castView(view, R.id.agreementBox, "field 'mAgreementBox'");
    view = finder.findRequiredView(source, R.id.agreement, "field 'mAgreement'");
    target.mAgreement = finder.castView(view, R.id.agreement, "field 'mAgreement'");
    view = finder.findRequiredView(source, R.id.get_auth, "field 'mAuth'");
    target.mAuth = finder.castView(view, R.id.get_auth, "field 'mAuth'");
  }

  /**
   * Clears each bound field so the activity keeps no view references after unbinding.
   */
  @Override public void unbind(T target) {
    target.btnSignUp = null;
    target.mPhone = null;
    target.mEditAuth = null;
    target.mAgreementBox = null;
    target.mAgreement = null;
    target.mAuth = null;
  }
}
