/*
 * Binds the name, age and sex TextViews of PatientInfoAdapter.ViewHolder from an item row for
 * ButterKnife; a missing required id makes bind fail, and unbind clears all three fields.
 */
package cn.fennoto.gancao.ui.adapters;

import android.view.View;

import butterknife.ButterKnife;

import cn.fennoto.gancao.R;

public class PatientInfoAdapter$ViewHolder$$ViewBinder<T extends PatientInfoAdapter.ViewHolder> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.name, "field 'name'");
    target.name = finder.castView(view, R.id.name, "field 'name'");
    view = finder.findRequiredView(source, R.id.age, "field 'age'");
    target.age = finder.castView(view, R.id.age, "field 'age'");
    view = finder.findRequiredView(source, R.id.sex, "field 'sex'");
    target.sex = finder.castView(view, R.id.sex, "field 'sex'");
  }

  /**
   * Clears the references so the holder stops pointing at the row.
   */
  @Override public void unbind(T target) {
    target.name = null;
    target.age = null;
    target.sex = null;
  }
}
