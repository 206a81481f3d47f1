/*
 * Binds the patient form's name and age inputs, sex radio group and confirm button into the
 * activity's fields. Each view is required, so a missing id or a mismatched type fails bind, and
 * unbind nulls all four fields.
 */
package cn.fennoto.gancao.ui.activites;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RadioGroup;

import butterknife.ButterKnife.Finder;
import butterknife.ButterKnife.ViewBinder;

import cn.fennoto.gancao.R;

public class AddPatientInfoActivity$$ViewBinder<T extends AddPatientInfoActivity> implements ViewBinder<T> {
  @Override public void bind(final Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.name, "field 'mName'");
    target.mName = finder.castView(view, R.id.name, "field 'mName'");
    view = finder.findRequiredView(source, R.id.age, "field 'mAge'");
    target.mAge = finder.castView(view, R.id.age, "field 'mAge'");
    view = finder.findRequiredView(source, R.id.radio_sex, "field 'mRadioSex'");
    target.mRadioSex = finder.castView(view, R.id.radio_sex, "field 'mRadioSex'");
    view = finder.findRequiredView(source, R.id.btn_ok, "field 'mBtnOK'");
    target.mBtnOK = finder.castView(view, R.id.btn_ok, "field 'mBtnOK'");
  }

  @Override public void unbind(T target) {
    target.mName = null;
    target.mAge = null;
    target.mRadioSex = null;
    target.mBtnOK = null;
  }
}
