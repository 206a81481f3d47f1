/*
 * Copies seven views of the address form layout into the matching fields of
 * MallAddReceiveInfoActivity and releases them again. bind fetches each view by id with
 * findRequiredView, whose description string names the field in the error raised when the view is
 * absent. castView then converts each view to the field's declared type. unbind sets the same
 * seven fields to null, so the activity no longer holds the views.
 */
package cn.fennoto.gancao.ui.activites;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.ButterKnife;

import cn.fennoto.gancao.R;

public class MallAddReceiveInfoActivity$$ViewBinder<T extends cn.fennoto.gancao.ui.activites.MallAddReceiveInfoActivity> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        // ButterKnife.bind in the activity's onCreate runs this, so every field below is set
        // before initViews reads it.
        target.mName = finder.castView((View) finder.findRequiredView(source, R.id.name, "field 'mName'"), R.id.name, "field 'mName'");
        target.mPhone = finder.castView((View) finder.findRequiredView(source, R.id.phone, "field 'mPhone'"), R.id.phone, "field 'mPhone'");
        target.mAddress = finder.castView((View) finder.findRequiredView(source, R.id.address, "field 'mAddress'"), R.id.address, "field 'mAddress'");
        target.mBtnOK = finder.castView((View) finder.findRequiredView(source, R.id.btn_ok, "field 'mBtnOK'"), R.id.btn_ok, "field 'mBtnOK'");
        target.tv_province = finder.castView((View) finder.findRequiredView(source, R.id.tv_province, "field 'tv_province'"), R.id.tv_province, "field 'tv_province'");
        target.tv_city = finder.castView((View) finder.findRequiredView(source, R.id.tv_city, "field 'tv_city'"), R.id.tv_city, "field 'tv_city'");
        target.tv_country = finder.castView((View) finder.findRequiredView(source, R.id.tv_country, "field 'tv_country'"), R.id.tv_country, "field 'tv_country'");
    }

    @Override
    public void unbind(T target) {
        // Clears exactly the fields bind sets; a field added to bind needs a matching line here.
        target.mName = null;
        target.mPhone = null;
        target.mAddress = null;
        target.mBtnOK = null;
        target.tv_province = null;
        target.tv_city = null;
        target.tv_country = null;
    }
}
