/*
 * Connects AddCommonInfoActivity's view fields to the views of its layout by id, and clears them
 * again. bind looks up each of the eleven ids in source through the Finder as a required view and
 * casts it to the field's type. unbind sets the same eleven fields back to null, so the target
 * holds no view references afterwards.
 */
package cn.fennoto.gancao.ui.activites;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.ButterKnife;

import cn.fennoto.gancao.R;

/**
 * Silences the unchecked warnings from assigning castView's generic result to each typed field.
 */
@SuppressWarnings("unchecked")
public class AddCommonInfoActivity$$ViewBinder<T extends AddCommonInfoActivity> implements ButterKnife.ViewBinder<T> {
  /**
   * Each required view is looked up in source by its id and cast to the field's type. The quoted
   * text names the field in the error raised when the view is absent or has the wrong type.
   */
  @Override public void bind(ButterKnife.Finder finder, final T target, Object source) {
    target.mName = finder.castView((View) finder.findRequiredView(source, R.id.name, "field 'mName'"), R.id.name, "field 'mName'");
    target.mAge = finder.castView((View) finder.findRequiredView(source, R.id.age, "field 'mAge'"), R.id.age, "field 'mAge'");
    target.mPhone = finder.castView((View) finder.findRequiredView(source, R.id.phone, "field 'mPhone'"), R.id.phone, "field 'mPhone'");
    target.mCardId = finder.castView((View) finder.findRequiredView(source, R.id.card_id, "field 'mCardId'"), R.id.card_id, "field 'mCardId'");
    target.mAddress = finder.castView((View) finder.findRequiredView(source, R.id.address, "field 'mAddress'"), R.id.address, "field 'mAddress'");
    target.mRadioSex = finder.castView((View) finder.findRequiredView(source, R.id.radio_sex, "field 'mRadioSex'"), R.id.radio_sex, "field 'mRadioSex'");
    target.mBtnOK = finder.castView((View) finder.findRequiredView(source, R.id.btn_ok, "field 'mBtnOK'"), R.id.btn_ok, "field 'mBtnOK'");
    target.tv_province = finder.castView((View) finder.findRequiredView(source, R.id.tv_province, "field 'tv_province'"), R.id.tv_province, "field 'tv_province'");
    target.tv_city = finder.castView((View) finder.findRequiredView(source, R.id.tv_city, "field 'tv_city'"), R.id.tv_city, "field 'tv_city'");
    target.tv_country = finder.castView((View) finder.findRequiredView(source, R.id.tv_country, "field 'tv_country'"), R.id.tv_country, "field 'tv_country'");
    target.iv_province = finder.castView((View) finder.findRequiredView(source, R.id.iv_province, "field 'iv_province'"), R.id.iv_province, "field 'iv_province'");
  }

  /**
   * After this every field bound above is null, so the activity must not use those views until
   * bind runs again.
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
