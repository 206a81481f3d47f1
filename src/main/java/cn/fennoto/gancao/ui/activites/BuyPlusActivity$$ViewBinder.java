/*
 * Binds the activity's view fields to views looked up in its layout by resource id, and later
 * clears them. bind asks the finder for each view, requires that it exist, casts it to the field's
 * declared type and assigns it straight onto the target. unbind sets the same 28 fields back to
 * null. The ids and field names here must stay in step with the @Bind annotations and the
 * activity_buy_plus layout.
 */
package cn.fennoto.gancao.ui.activites;

import android.view.View;

import butterknife.ButterKnife;

import cn.fennoto.gancao.R;

/**
 * T may be BuyPlusActivity or a subclass of it. Fields are written directly on target, so in the
 * activity they must be package-visible rather than private.
 */
public class BuyPlusActivity$$ViewBinder<T extends BuyPlusActivity> implements ButterKnife.ViewBinder<T> {

    @Override
    public void bind(ButterKnife.Finder finder, final T target, Object source) {
        // Each line passes the id and the description twice. That way both a missing view and a
        // wrong-type cast name the same field. castView's return type is inferred from the field
        // it is assigned to.
        target.imgPortrait = finder.castView((View) finder.findRequiredView(source, R.id.imgPortrait, "field 'imgPortrait'"), R.id.imgPortrait, "field 'imgPortrait'");
        target.tvDoctorName = finder.castView((View) finder.findRequiredView(source, R.id.tvDoctorName, "field 'tvDoctorName'"), R.id.tvDoctorName, "field 'tvDoctorName'");
        target.tvDoctorAddress = finder.castView((View) finder.findRequiredView(source, R.id.tvDoctorAddress, "field 'tvDoctorAddress'"), R.id.tvDoctorAddress, "field 'tvDoctorAddress'");
        target.tvLevel = finder.castView((View) finder.findRequiredView(source, R.id.tvLevel, "field 'tvLevel'"), R.id.tvLevel, "field 'tvLevel'");
        target.tvSubject = finder.castView((View) finder.findRequiredView(source, R.id.tvSubject, "field 'tvSubject'"), R.id.tvSubject, "field 'tvSubject'");
        target.tvAppTime = finder.castView((View) finder.findRequiredView(source, R.id.tvAppTime, "field 'tvAppTime'"), R.id.tvAppTime, "field 'tvAppTime'");
        target.tvSeeAddress = finder.castView((View) finder.findRequiredView(source, R.id.tvSeeAddress, "field 'tvSeeAddress'"), R.id.tvSeeAddress, "field 'tvSeeAddress'");
        target.tvSeeTime = finder.castView((View) finder.findRequiredView(source, R.id.tvSeeTime, "field 'tvSeeTime'"), R.id.tvSeeTime, "field 'tvSeeTime'");
        target.tvSeeMoney = finder.castView((View) finder.findRequiredView(source, R.id.tvSeeMoney, "field 'tvSeeMoney'"), R.id.tvSeeMoney, "field 'tvSeeMoney'");
        target.tvSeeTag = finder.castView((View) finder.findRequiredView(source, R.id.tvSeeTag, "field 'tvSeeTag'"), R.id.tvSeeTag, "field 'tvSeeTag'");
        target.tvPatientName = finder.castView((View) finder.findRequiredView(source, R.id.tvPatientName, "field 'tvPatientName'"), R.id.tvPatientName, "field 'tvPatientName'");
        target.rlPatient = finder.castView((View) finder.findRequiredView(source, R.id.rlPatient, "field 'rlPatient'"), R.id.rlPatient, "field 'rlPatient'");
        target.edtPhone = finder.castView((View) finder.findRequiredView(source, R.id.edtPhone, "field 'edtPhone'"), R.id.edtPhone, "field 'edtPhone'");
        target.edtDisc = finder.castView((View) finder.findRequiredView(source, R.id.edtDisc, "field 'edtDisc'"), R.id.edtDisc, "field 'edtDisc'");
        target.imgPhoto1 = finder.castView((View) finder.findRequiredView(source, R.id.imgPhoto1, "field 'imgPhoto1'"), R.id.imgPhoto1, "field 'imgPhoto1'");
        target.imgPhoto2 = finder.castView((View) finder.findRequiredView(source, R.id.imgPhoto2, "field 'imgPhoto2'"), R.id.imgPhoto2, "field 'imgPhoto2'");
        target.imgPhoto3 = finder.castView((View) finder.findRequiredView(source, R.id.imgPhoto3, "field 'imgPhoto3'"), R.id.imgPhoto3, "field 'imgPhoto3'");
        target.imgPhoto4 = finder.castView((View) finder.findRequiredView(source, R.id.imgPhoto4, "field 'imgPhoto4'"), R.id.imgPhoto4, "field 'imgPhoto4'");
        target.llPhoto = finder.castView((View) finder.findRequiredView(source, R.id.llPhoto, "field 'llPhoto'"), R.id.llPhoto, "field 'llPhoto'");
        target.tvPhoto = finder.castView((View) finder.findRequiredView(source, R.id.tvPhoto, "field 'tvPhoto'"), R.id.tvPhoto, "field 'tvPhoto'");
        target.imgPhoto = finder.castView((View) finder.findRequiredView(source, R.id.imgPhoto, "field 'imgPhoto'"), R.id.imgPhoto, "field 'imgPhoto'");
        target.rlPhoto = finder.castView((View) finder.findRequiredView(source, R.id.rlPhoto, "field 'rlPhoto'"), R.id.rlPhoto, "field 'rlPhoto'");
        target.tvMoney = finder.castView((View) finder.findRequiredView(source, R.id.tvMoney, "field 'tvMoney'"), R.id.tvMoney, "field 'tvMoney'");
        // The layout id balance_money is spelled differently from the field balanceMoney. The
        // description string uses the Java field name, so errors point at the field and not at the
        // id.
        target.balanceMoney = finder.castView((View) finder.findRequiredView(source, R.id.balance_money, "field 'balanceMoney'"), R.id.balance_money, "field 'balanceMoney'");
        // These three radio buttons are the ones the activity keeps mutually exclusive in its
        // check-change listener.
        target.rbBalance = finder.castView((View) finder.findRequiredView(source, R.id.rb_balance, "field 'rbBalance'"), R.id.rb_balance, "field 'rbBalance'");
        target.rbAlipay = finder.castView((View) finder.findRequiredView(source, R.id.rb_alipay, "field 'rbAlipay'"), R.id.rb_alipay, "field 'rbAlipay'");
        target.rbWxpay = finder.castView((View) finder.findRequiredView(source, R.id.rb_wxpay, "field 'rbWxpay'"), R.id.rb_wxpay, "field 'rbWxpay'");
        // Lookups are independent of each other, so the order of these lines does not change the
        // result.
        target.submit = finder.castView((View) finder.findRequiredView(source, R.id.submit, "field 'submit'"), R.id.submit, "field 'submit'");
    }

    /**
     * Nulls every field that bind set, so the activity stops holding references to its views. The
     * views themselves are not touched.
     */
    @Override
    public void unbind(T target) {
        target.imgPortrait = null;
        target.tvDoctorName = null;
        target.tvDoctorAddress = null;
        target.tvLevel = null;
        target.tvSubject = null;
        target.tvAppTime = null;
        target.tvSeeAddress = null;
        target.tvSeeTime = null;
        target.tvSeeMoney = null;
        target.tvSeeTag = null;
        target.tvPatientName = null;
        target.rlPatient = null;
        target.edtPhone = null;
        target.edtDisc = null;
        target.imgPhoto1 = null;
        target.imgPhoto2 = null;
        target.imgPhoto3 = null;
        target.imgPhoto4 = null;
        target.llPhoto = null;
        target.tvPhoto = null;
        target.imgPhoto = null;
        target.rlPhoto = null;
        target.tvMoney = null;
        target.balanceMoney = null;
        target.rbBalance = null;
        target.rbAlipay = null;
        target.rbWxpay = null;
        target.submit = null;
    }
}
