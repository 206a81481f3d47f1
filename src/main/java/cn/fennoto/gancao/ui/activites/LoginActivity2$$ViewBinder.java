/*
 * Wires the login screen's views into the activity: the sign-up button, agreement checkbox and
 * agreement text are looked up in the source and cast onto the target's fields, and the sign-up
 * button gets a click listener that calls signUp. unbind nulls the same three fields, so it undoes
 * exactly what bind set.
 */
package cn.fennoto.gancao.ui.activites;

import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.TextView;

import butterknife.ButterKnife.Finder;
import butterknife.ButterKnife.ViewBinder;
import butterknife.internal.DebouncingOnClickListener;

import cn.fennoto.gancao.R;

public class LoginActivity2$$ViewBinder<T extends cn.fennoto.gancao.ui.activites.LoginActivity2> implements ViewBinder<T> {
  @Override
  public void bind(final Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.sign_up, "field 'mSignUp' and method 'signUp'");
    target.mSignUp = finder.castView(view, R.id.sign_up, "field 'mSignUp'");
    // DebouncingOnClickListener drops clicks that follow one another too closely, so rapid taps do
    // not call signUp twice.
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override
        public void doClick(
          android.view.View v
        ) {
          target.signUp();
        }
      });
    target.mAgreementBox = finder.castView(finder.findRequiredView(source, R.id.agreementBox, "field 'mAgreementBox'"), R.id.agreementBox, "field 'mAgreementBox'");
    target.mAgreement = finder.castView(finder.findRequiredView(source, R.id.agreement, "field 'mAgreement'"), R.id.agreement, "field 'mAgreement'");
  }

  @Override
  public void unbind(T target) {
    target.mSignUp = null;
    target.mAgreementBox = null;
    target.mAgreement = null;
  }
}
