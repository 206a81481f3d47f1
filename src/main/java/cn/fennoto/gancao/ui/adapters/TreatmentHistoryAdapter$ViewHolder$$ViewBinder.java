/*
 * Binds the eight TreatmentHistoryAdapter.ViewHolder fields from an item row for ButterKnife,
 * looking up each required view by id and casting it to the field's type, with unbind setting the
 * same eight fields back to null.
 */
package cn.fennoto.gancao.ui.adapters;

import android.view.View;

import butterknife.ButterKnife;

import cn.fennoto.gancao.R;

public class TreatmentHistoryAdapter$ViewHolder$$ViewBinder<T extends TreatmentHistoryAdapter.ViewHolder> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.rlDoctor, "field 'rlDoctor'");
    target.rlDoctor = finder.castView(view, R.id.rlDoctor, "field 'rlDoctor'");
    // The field doctorName differs from its id doctors_name; the quoted text names the field, and
    // it is what a failure message reports.
    view = finder.findRequiredView(source, R.id.doctors_name, "field 'doctorName'");
    target.doctorName = finder.castView(view, R.id.doctors_name, "field 'doctorName'");
    view = finder.findRequiredView(source, R.id.name, "field 'name'");
    target.name = finder.castView(view, R.id.name, "field 'name'");
    view = finder.findRequiredView(source, R.id.date, "field 'date'");
    target.date = finder.castView(view, R.id.date, "field 'date'");
    view = finder.findRequiredView(source, R.id.result, "field 'result'");
    target.result = finder.castView(view, R.id.result, "field 'result'");
    view = finder.findRequiredView(source, R.id.money, "field 'money'");
    target.money = finder.castView(view, R.id.money, "field 'money'");
    // tv_advise and tv_transport are required here, so the layout must hold them even though the
    // adapter's getView sets neither.
    view = finder.findRequiredView(source, R.id.tv_advise, "field 'tv_advise'");
    target.tv_advise = finder.castView(view, R.id.tv_advise, "field 'tv_advise'");
    view = finder.findRequiredView(source, R.id.tv_transport, "field 'tv_transport'");
    target.tv_transport = finder.castView(view, R.id.tv_transport, "field 'tv_transport'");
  }

  /**
   * Clears all eight references.
   */
  @Override public void unbind(T target) {
    target.rlDoctor = null;
    target.doctorName = null;
    target.name = null;
    target.date = null;
    target.result = null;
    target.money = null;
    target.tv_advise = null;
    target.tv_transport = null;
  }
}
