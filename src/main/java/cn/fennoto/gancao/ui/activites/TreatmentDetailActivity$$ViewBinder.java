/*
 * Connects every view field of TreatmentDetailActivity to its widget. bind looks each field up by
 * id in the source and stores it, cast to the field's declared type. unbind sets the same fields
 * back to null. The activity calls these through ButterKnife.bind(this) right after setContentView
 * in onCreate, and ButterKnife.unbind(this) in onDestroy, so the lookups search the
 * activity_treatment_detail layout. The ids and field names here match the @Bind annotations on
 * the activity's fields, in the same order.
 */
package cn.fennoto.gancao.ui.activites;

import android.view.View;

import butterknife.ButterKnife;

import cn.fennoto.gancao.R;

/**
 * The bound T is the activity or a subclass, so bind and unbind can assign its package-private
 * fields directly without reflection.
 */
public class TreatmentDetailActivity$$ViewBinder<T extends TreatmentDetailActivity> implements ButterKnife.ViewBinder<T> {
    /**
     * Runs once per bind. source is what the lookups search (here the activity itself, passed by
     * ButterKnife.bind(this)), and finder decides how a view is found in that source.
     */
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        // One scratch variable is reused for all 26 lookups, because each found view is needed
        // only until its castView call stores it in a field.
        View view;
        // findRequiredView throws an exception naming the quoted field when the id is absent, so a
        // layout missing any of these ids stops binding at that field instead of leaving it null.
        // castView likewise fails when the widget is not of the field's type, for example if
        // R.id.invoice were not a Button.
        view = finder.findRequiredView(source, R.id.order, "field 'mOrder'");
        target.mOrder = finder.castView(view, R.id.order, "field 'mOrder'");
        view = finder.findRequiredView(source, R.id.name, "field 'mName'");
        target.mName = finder.castView(view, R.id.name, "field 'mName'");
        view = finder.findRequiredView(source, R.id.doctor_name, "field 'mDoctorName'");
        target.mDoctorName = finder.castView(view, R.id.doctor_name, "field 'mDoctorName'");
        view = finder.findRequiredView(source, R.id.date, "field 'mDate'");
        target.mDate = finder.castView(view, R.id.date, "field 'mDate'");
        view = finder.findRequiredView(source, R.id.day, "field 'mDay'");
        target.mDay = finder.castView(view, R.id.day, "field 'mDay'");
        view = finder.findRequiredView(source, R.id.describe, "field 'mDescribe'");
        target.mDescribe = finder.castView(view, R.id.describe, "field 'mDescribe'");
        view = finder.findRequiredView(source, R.id.result, "field 'mResult'");
        target.mResult = finder.castView(view, R.id.result, "field 'mResult'");
        view = finder.findRequiredView(source, R.id.money, "field 'mMoney'");
        target.mMoney = finder.castView(view, R.id.money, "field 'mMoney'");
        view = finder.findRequiredView(source, R.id.invoice, "field 'mInvoice'");
        target.mInvoice = finder.castView(view, R.id.invoice, "field 'mInvoice'");
        view = finder.findRequiredView(source, R.id.photo1, "field 'mPhoto1'");
        target.mPhoto1 = finder.castView(view, R.id.photo1, "field 'mPhoto1'");
        view = finder.findRequiredView(source, R.id.photo2, "field 'mPhoto2'");
        target.mPhoto2 = finder.castView(view, R.id.photo2, "field 'mPhoto2'");
        view = finder.findRequiredView(source, R.id.photo3, "field 'mPhoto3'");
        target.mPhoto3 = finder.castView(view, R.id.photo3, "field 'mPhoto3'");
        view = finder.findRequiredView(source, R.id.photo4, "field 'mPhoto4'");
        target.mPhoto4 = finder.castView(view, R.id.photo4, "field 'mPhoto4'");
        view = finder.findRequiredView(source, R.id.container, "field 'mContainer'");
        target.mContainer = finder.castView(view, R.id.container, "field 'mContainer'");
        view = finder.findRequiredView(source, R.id.tv_expressage, "field 'tv_expressage'");
        target.tv_expressage = finder.castView(view, R.id.tv_expressage, "field 'tv_expressage'");
        view = finder.findRequiredView(source, R.id.tv_pay, "field 'tv_pay'");
        target.tv_pay = finder.castView(view, R.id.tv_pay, "field 'tv_pay'");
        view = finder.findRequiredView(source, R.id.tv_advice, "field 'tv_advice'");
        target.tv_advice = finder.castView(view, R.id.tv_advice, "field 'tv_advice'");
        view = finder.findRequiredView(source, R.id.tv_others, "field 'tv_others'");
        target.tv_others = finder.castView(view, R.id.tv_others, "field 'tv_others'");
        view = finder.findRequiredView(source, R.id.tv_money_recipe, "field 'tv_money_recipe'");
        target.tv_money_recipe = finder.castView(view, R.id.tv_money_recipe, "field 'tv_money_recipe'");
        view = finder.findRequiredView(source, R.id.tv_money_doctor, "field 'tv_money_doctor'");
        target.tv_money_doctor = finder.castView(view, R.id.tv_money_doctor, "field 'tv_money_doctor'");
        view = finder.findRequiredView(source, R.id.tv_money_deduction, "field 'tv_money_deduction'");
        target.tv_money_deduction = finder.castView(view, R.id.tv_money_deduction, "field 'tv_money_deduction'");
        view = finder.findRequiredView(source, R.id.text_image, "field 'text_image'");
        target.text_image = finder.castView(view, R.id.text_image, "field 'text_image'");
        // photoContainer and text_image are the two views the activity hides when the record has
        // no photo list, so both must be bound even though neither gets a click listener.
        view = finder.findRequiredView(source, R.id.photoContainer, "field 'photoContainer'");
        target.photoContainer = finder.castView(view, R.id.photoContainer, "field 'photoContainer'");
        view = finder.findRequiredView(source, R.id.tvName, "field 'tvName'");
        target.tvName = finder.castView(view, R.id.tvName, "field 'tvName'");
        view = finder.findRequiredView(source, R.id.tvPhone, "field 'tvPhone'");
        target.tvPhone = finder.castView(view, R.id.tvPhone, "field 'tvPhone'");
        view = finder.findRequiredView(source, R.id.tvAddress, "field 'tvAddress'");
        target.tvAddress = finder.castView(view, R.id.tvAddress, "field 'tvAddress'");
    }

    /**
     * Called from ButterKnife.unbind in the activity's onDestroy. Clearing all 26 fields drops the
     * activity's references to its views, so every bound field reads as null after this.
     */
    @Override
    public void unbind(T target) {
        target.mOrder = null;
        target.mName = null;
        target.mDoctorName = null;
        target.mDate = null;
        target.mDay = null;
        target.mDescribe = null;
        target.mResult = null;
        target.mMoney = null;
        target.mInvoice = null;
        target.mPhoto1 = null;
        target.mPhoto2 = null;
        target.mPhoto3 = null;
        target.mPhoto4 = null;
        target.mContainer = null;
        target.tv_expressage = null;
        target.tv_pay = null;
        target.tv_advice = null;
        target.tv_others = null;
        target.tv_money_recipe = null;
        target.tv_money_doctor = null;
        target.tv_money_deduction = null;
        target.text_image = null;
        target.photoContainer = null;
        target.tvName = null;
        target.tvPhone = null;
        target.tvAddress = null;
    }
}
