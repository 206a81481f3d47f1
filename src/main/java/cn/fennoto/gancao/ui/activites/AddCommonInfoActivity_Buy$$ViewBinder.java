/*
 * ButterKnife view binder for AddCommonInfoActivity_Buy. bind looks up each annotated view in the
 * source by its id, casts it to the field's declared type and stores it on the target. unbind
 * clears the same eleven fields. ButterKnife.bind(this) in the activity's onCreate reaches this
 * class, so the fields are usable only after that call.
 */
package cn.fennoto.gancao.ui.activites;

import android.view.View;

import cn.fennoto.gancao.R;

public class AddCommonInfoActivity_Buy$$ViewBinder<T extends AddCommonInfoActivity_Buy> implements butterknife.ButterKnife.ViewBinder<T> {

  /**
   * Each view is required: findRequiredView fails with an exception when the id is absent from the
   * layout, and the quoted text names the field in that message. castView then assigns the view to
   * the field's type, so a layout view of another class fails at this point rather than later.
   */
  @Override public void bind(final butterknife.ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.name, "field 'mName'");
    target.mName = finder.castView(view, R.id.name, "field 'mName'");
    view = finder.findRequiredView(source, R.id.age, "field 'mAge'");
    target.mAge = finder.castView(view, R.id.age, "field 'mAge'");
    view = finder.findRequiredView(source, R.id.phone, "field 'mPhone'");
    target.mPhone = finder.castView(view, R.id.phone, "field 'mPhone'");
    view = finder.findRequiredView(source, R.id.card_id, "field 'mCardId'");
    target.mCardId = finder.castView(view, R.id.card_id, "field 'mCardId'");
    view = finder.findRequiredView(source, R.id.address, "field 'mAddress'");
    target.mAddress = finder.castView(view, R.id.address, "field 'mAddress'");
    view = finder.findRequiredView(source, R.id.radio_sex, "field 'mRadioSex'");
    target.mRadioSex = finder.castView(view, R.id.radio_sex, "field 'mRadioSex'");
    view = finder.findRequiredView(source, R.id.btn_ok, "field 'mBtnOK'");
    target.mBtnOK = finder.castView(view, R.id.btn_ok, "field 'mBtnOK'");
    view = finder.findRequiredView(source, R.id.tv_province, "field 'tv_province'");
    target.tv_province = finder.castView(view, R.id.tv_province, "field 'tv_province'");
    view = finder.findRequiredView(source, R.id.tv_city, "field 'tv_city'");
    target.tv_city = finder.castView(view, R.id.tv_city, "field 'tv_city'");
    view = finder.findRequiredView(source, R.id.tv_country, "field 'tv_country'");
    target.tv_country = finder.castView(view, R.id.tv_country, "field 'tv_country'");
    view = finder.findRequiredView(source, R.id.iv_province, "field 'iv_province'");
    target.iv_province = finder.castView(view, R.id.iv_province, "field 'iv_province'");
  }

  /**
   * Nulls every field that bind set, one for one, so the target stops holding the views.
   */
  @Override public void unbind(T target) {
    target.mName = null;
    target.mAge = null;
    target.mPhone = null;
    target.mCardId = null;
    target.mAddress = null;
    target.mRadioSex = null;
    target.mBtnOK = null;
    target.tv_province = null;
    target.tv_city = null;
    target.tv_country = null;
    target.iv_province = null;
  }
}
