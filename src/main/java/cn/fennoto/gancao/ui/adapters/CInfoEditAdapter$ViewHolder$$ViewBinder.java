/*
 * Fills the five TextView fields of CInfoEditAdapter.ViewHolder from views looked up by id in a
 * given source, and clears them again on unbind.
 */
package cn.fennoto.gancao.ui.adapters;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import cn.fennoto.gancao.R;

public class CInfoEditAdapter$ViewHolder$$ViewBinder<T extends CInfoEditAdapter.ViewHolder> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.name, "field 'name'");
    target.name = finder.castView(view, R.id.name, "field 'name'");
    view = finder.findRequiredView(source, R.id.age, "field 'age'");
    target.age = finder.castView(view, R.id.age, "field 'age'");
    view = finder.findRequiredView(source, R.id.sex, "field 'sex'");
    target.sex = finder.castView(view, R.id.sex, "field 'sex'");
    view = finder.findRequiredView(source, R.id.phone, "field 'phone'");
    target.phone = finder.castView(view, R.id.phone, "field 'phone'");
    view = finder.findRequiredView(source, R.id.address, "field 'address'");
    target.address = finder.castView(view, R.id.address, "field 'address'");
  }

  @Override
  public void unbind(T target) {
    target.name = null;
    target.age = null;
    target.sex = null;
    target.phone = null;
    target.address = null;
  }
}
