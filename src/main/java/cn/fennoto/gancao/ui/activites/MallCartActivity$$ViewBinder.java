/*
 * Attaches the six cart screen views to MallCartActivity's fields: list, pull-to-refresh frame,
 * select-all checkbox and its row, total label and commit button. bind looks up each id with
 * findRequiredView, which raises an error naming the field if the layout lacks it. castView then
 * converts each view to the field type. unbind nulls the same six fields, releasing the view
 * references.
 */
package cn.fennoto.gancao.ui.activites;

import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.ButterKnife;

import cn.fennoto.gancao.R;

import in.srain.cube.views.ptr.PtrClassicFrameLayout;

public class MallCartActivity$$ViewBinder<T extends cn.fennoto.gancao.ui.activites.MallCartActivity> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        target.listView = finder.castView((View) finder.findRequiredView(source, R.id.listView, "field 'listView'"), R.id.listView, "field 'listView'");
        // The field type is PtrClassicFrameLayout from the in.srain.cube library, so the layout
        // element with this id must be of that class.
        target.mPtrFrame = finder.castView((View) finder.findRequiredView(source, R.id.mPtrFrame, "field 'mPtrFrame'"), R.id.mPtrFrame, "field 'mPtrFrame'");
        target.cbCheckAll = finder.castView((View) finder.findRequiredView(source, R.id.cbCheckAll, "field 'cbCheckAll'"), R.id.cbCheckAll, "field 'cbCheckAll'");
        target.llCheck = finder.castView((View) finder.findRequiredView(source, R.id.llCheck, "field 'llCheck'"), R.id.llCheck, "field 'llCheck'");
        target.tvMoney = finder.castView((View) finder.findRequiredView(source, R.id.tvMoney, "field 'tvMoney'"), R.id.tvMoney, "field 'tvMoney'");
        target.btnCommit = finder.castView((View) finder.findRequiredView(source, R.id.btnCommit, "field 'btnCommit'"), R.id.btnCommit, "field 'btnCommit'");
    }

    @Override
    public void unbind(T target) {
        target.listView = null;
        target.mPtrFrame = null;
        target.cbCheckAll = null;
        target.llCheck = null;
        target.tvMoney = null;
        target.btnCommit = null;
    }
}
