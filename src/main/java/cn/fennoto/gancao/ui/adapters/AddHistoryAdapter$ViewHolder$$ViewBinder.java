/*
 * Connects each TextView field of an AddHistoryAdapter.ViewHolder to the view with the matching id
 * inside one row, and clears those fields again. bind looks up eight views in turn through the
 * ButterKnife Finder and casts each one to its field's type. unbind sets the same eight fields
 * back to null, so the holder stops pointing at the row's views.
 */
package cn.fennoto.gancao.ui.adapters;

import android.view.View;

import butterknife.ButterKnife;

import cn.fennoto.gancao.R;

public class AddHistoryAdapter$ViewHolder$$ViewBinder<T extends AddHistoryAdapter.ViewHolder> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails with the quoted field name instead of returning null, so a layout
    // missing any of these ids breaks here at bind time rather than later in getView.
    view = finder.findRequiredView(source, R.id.tvPatientName, "field 'tvPatientName'");
    target.tvPatientName = finder.castView(view, R.id.tvPatientName, "field 'tvPatientName'");
    view = finder.findRequiredView(source, R.id.tvTag, "field 'tvTag'");
    target.tvTag = finder.castView(view, R.id.tvTag, "field 'tvTag'");
    view = finder.findRequiredView(source, R.id.tvDoctorName, "field 'tvDoctorName'");
    target.tvDoctorName = finder.castView(view, R.id.tvDoctorName, "field 'tvDoctorName'");
    view = finder.findRequiredView(source, R.id.tvAddress, "field 'tvAddress'");
    target.tvAddress = finder.castView(view, R.id.tvAddress, "field 'tvAddress'");
    view = finder.findRequiredView(source, R.id.tvLevel, "field 'tvLevel'");
    target.tvLevel = finder.castView(view, R.id.tvLevel, "field 'tvLevel'");
    view = finder.findRequiredView(source, R.id.tvSeeAddress, "field 'tvSeeAddress'");
    target.tvSeeAddress = finder.castView(view, R.id.tvSeeAddress, "field 'tvSeeAddress'");
    view = finder.findRequiredView(source, R.id.tvAppTime, "field 'tvAppTime'");
    target.tvAppTime = finder.castView(view, R.id.tvAppTime, "field 'tvAppTime'");
    view = finder.findRequiredView(source, R.id.tvMoney, "field 'tvMoney'");
    target.tvMoney = finder.castView(view, R.id.tvMoney, "field 'tvMoney'");
  }

  /**
   * Clears exactly the fields bind sets; a field added to bind needs a matching line here.
   */
  @Override public void unbind(T target) {
    target.tvPatientName = null;
    target.tvTag = null;
    target.tvDoctorName = null;
    target.tvAddress = null;
    target.tvLevel = null;
    target.tvSeeAddress = null;
    target.tvAppTime = null;
    target.tvMoney = null;
  }
}
