/*
 * Binds AskFormDetailActivity's list view from the source by id and cast, and clears that field
 * again on unbind.
 */
package cn.fennoto.gancao.ui.activites;

import android.view.View;
import android.widget.ListView;

import butterknife.ButterKnife;

import cn.fennoto.gancao.R;

public class AskFormDetailActivity$$ViewBinder<T extends AskFormDetailActivity> implements ButterKnife.ViewBinder<T> {

  @Override
  public void bind(ButterKnife.Finder finder, T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.listView, "field 'listView'");
    target.listView = (ListView) finder.castView(view, R.id.listView, "field 'listView'");
  }

  @Override
  public void unbind(T target) {
    target.listView = null;
  }
}
