/*
 * Wires a ChoosePatientAdapter.ViewHolder to one row. The cbCheck CheckBox and the name, sex and
 * age TextViews are each found by id, cast to the field's type and stored. unbind sets the same
 * four fields to null, matching bind one for one.
 */
package cn.fennoto.gancao.ui.adapters;

import android.view.View;

import butterknife.ButterKnife;

import cn.fennoto.gancao.R;

public class ChoosePatientAdapter$ViewHolder$$ViewBinder<T extends ChoosePatientAdapter.ViewHolder> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.cbCheck, "field 'cbCheck'");
    target.cbCheck = finder.castView(view, R.id.cbCheck, "field 'cbCheck'");
    view = finder.findRequiredView(source, R.id.tvName, "field 'tvName'");
    target.tvName = finder.castView(view, R.id.tvName, "field 'tvName'");
    view = finder.findRequiredView(source, R.id.tvSex, "field 'tvSex'");
    target.tvSex = finder.castView(view, R.id.tvSex, "field 'tvSex'");
    view = finder.findRequiredView(source, R.id.tvAge, "field 'tvAge'");
    target.tvAge = finder.castView(view, R.id.tvAge, "field 'tvAge'");
  }

  /**
   * After this call the holder's view fields stay null until bind runs again.
   */
  @Override public void unbind(T target) {
    target.cbCheck = null;
    target.tvName = null;
    target.tvSex = null;
    target.tvAge = null;
  }
}
