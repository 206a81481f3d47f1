/*
 * Connects each view field of a BuyActivity to its widget in the inflated layout, and later
 * releases those references. ButterKnife.bind finds this class by the target class's name and
 * calls bind. For each field, bind looks the view up by its resource id inside source and casts it
 * to the field's declared type. unbind clears the same thirty fields. Because the fields are
 * assigned directly from here, they must stay visible within the package.
 */
package cn.fennoto.gancao.ui.activites;

import android.view.View;

import butterknife.ButterKnife;

import cn.fennoto.gancao.R;

/**
 * The type parameter accepts BuyActivity or any subclass of it, so one binder serves both, as long
 * as the subclass's layout contains the same ids.
 */
public class BuyActivity$$ViewBinder<T extends BuyActivity> implements ButterKnife.ViewBinder<T> {
  /**
   * Fields are looked up in declaration order. If a view is missing or has the wrong type, an
   * exception is thrown at that point, and every field after it in the sequence is left
   * unassigned.
   */
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView throws when no view with this id exists under source. The quoted text names
    // the field in that error message, so the message points at the Java field and not only the
    // id.
    view = finder.findRequiredView(source, R.id.rb_alipay, "field 'rb_alipay'");
    // castView converts the found View to the field's declared type. A layout whose rb_alipay is
    // not a RadioButton fails here, not later when the field is used.
    target.rb_alipay = finder.castView(view, R.id.rb_alipay, "field 'rb_alipay'");
    view = finder.findRequiredView(source, R.id.rb_wxpay, "field 'rb_wxpay'");
    target.rb_wxpay = finder.castView(view, R.id.rb_wxpay, "field 'rb_wxpay'");
    view = finder.findRequiredView(source, R.id.rb_ywt, "field 'rb_ywt'");
    target.rb_ywt = finder.castView(view, R.id.rb_ywt, "field 'rb_ywt'");
    view = finder.findRequiredView(source, R.id.rb_balance, "field 'rb_balance'");
    target.rb_balance = finder.castView(view, R.id.rb_balance, "field 'rb_balance'");
    // The id and the field name differ here (title versus mTitle), and the same is true for
    // balance, money and charge. The description string names the field, so errors refer to
    // mTitle.
    view = finder.findRequiredView(source, R.id.title, "field 'mTitle'");
    target.mTitle = finder.castView(view, R.id.title, "field 'mTitle'");
    view = finder.findRequiredView(source, R.id.balance, "field 'mBalance'");
    target.mBalance = finder.castView(view, R.id.balance, "field 'mBalance'");
    view = finder.findRequiredView(source, R.id.balance_money, "field 'balance_money'");
    target.balance_money = finder.castView(view, R.id.balance_money, "field 'balance_money'");
    view = finder.findRequiredView(source, R.id.money, "field 'mMoney'");
    target.mMoney = finder.castView(view, R.id.money, "field 'mMoney'");
    view = finder.findRequiredView(source, R.id.charge, "field 'mCharge'");
    target.mCharge = finder.castView(view, R.id.charge, "field 'mCharge'");
    view = finder.findRequiredView(source, R.id.submit, "field 'submit'");
    target.submit = finder.castView(view, R.id.submit, "field 'submit'");
    view = finder.findRequiredView(source, R.id.llOther, "field 'llOther'");
    target.llOther = finder.castView(view, R.id.llOther, "field 'llOther'");
    view = finder.findRequiredView(source, R.id.tvCoupon, "field 'tvCoupon'");
    target.tvCoupon = finder.castView(view, R.id.tvCoupon, "field 'tvCoupon'");
    view = finder.findRequiredView(source, R.id.rlCoupon, "field 'rlCoupon'");
    target.rlCoupon = finder.castView(view, R.id.rlCoupon, "field 'rlCoupon'");
    view = finder.findRequiredView(source, R.id.tvAsk, "field 'tvAsk'");
    target.tvAsk = finder.castView(view, R.id.tvAsk, "field 'tvAsk'");
    view = finder.findRequiredView(source, R.id.tvDeduction, "field 'tvDeduction'");
    target.tvDeduction = finder.castView(view, R.id.tvDeduction, "field 'tvDeduction'");
    view = finder.findRequiredView(source, R.id.rlDeduction, "field 'rlDeduction'");
    target.rlDeduction = finder.castView(view, R.id.rlDeduction, "field 'rlDeduction'");
    view = finder.findRequiredView(source, R.id.tvMoney, "field 'tvMoney'");
    target.tvMoney = finder.castView(view, R.id.tvMoney, "field 'tvMoney'");
    view = finder.findRequiredView(source, R.id.llAsk, "field 'llAsk'");
    target.llAsk = finder.castView(view, R.id.llAsk, "field 'llAsk'");
    view = finder.findRequiredView(source, R.id.tvPatientName, "field 'tvPatientName'");
    target.tvPatientName = finder.castView(view, R.id.tvPatientName, "field 'tvPatientName'");
    view = finder.findRequiredView(source, R.id.rlPatient, "field 'rlPatient'");
    target.rlPatient = finder.castView(view, R.id.rlPatient, "field 'rlPatient'");
    view = finder.findRequiredView(source, R.id.edtDisc, "field 'edtDisc'");
    target.edtDisc = finder.castView(view, R.id.edtDisc, "field 'edtDisc'");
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
    view = finder.findRequiredView(source, R.id.tvPhoto, "field 'tvPhoto'");
    target.tvPhoto = finder.castView(view, R.id.tvPhoto, "field 'tvPhoto'");
    view = finder.findRequiredView(source, R.id.imgPhoto, "field 'imgPhoto'");
    target.imgPhoto = finder.castView(view, R.id.imgPhoto, "field 'imgPhoto'");
    view = finder.findRequiredView(source, R.id.rlPhoto, "field 'rlPhoto'");
    target.rlPhoto = finder.castView(view, R.id.rlPhoto, "field 'rlPhoto'");
    view = finder.findRequiredView(source, R.id.imgNext, "field 'imgNext'");
    target.imgNext = finder.castView(view, R.id.imgNext, "field 'imgNext'");
  }

  /**
   * Sets every field that bind assigned back to null, so the target no longer holds views after
   * unbinding. Any dereference of these fields after this point throws NullPointerException.
   */
  @Override
  public void unbind(T target) {
    target.rb_alipay = null;
    target.rb_wxpay = null;
    target.rb_ywt = null;
    target.rb_balance = null;
    target.mTitle = null;
    target.mBalance = null;
    target.balance_money = null;
    target.mMoney = null;
    target.mCharge = null;
    target.submit = null;
    target.llOther = null;
    target.tvCoupon = null;
    target.rlCoupon = null;
    target.tvAsk = null;
    target.tvDeduction = null;
    target.rlDeduction = null;
    target.tvMoney = null;
    target.llAsk = null;
    target.tvPatientName = null;
    target.rlPatient = null;
    target.edtDisc = null;
    target.imgPhoto1 = null;
    target.imgPhoto2 = null;
    target.imgPhoto3 = null;
    target.imgPhoto4 = null;
    target.llPhoto = null;
    target.tvPhoto = null;
    target.imgPhoto = null;
    target.rlPhoto = null;
    target.imgNext = null;
  }
}
