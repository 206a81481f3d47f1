/*
 * Binds the search screen's list and pull-to-refresh frame to the activity's fields by id, failing
 * with the quoted field name when either is missing, and clears both fields on unbind.
 */
package cn.fennoto.gancao.ui.activites;

import android.view.View;

import butterknife.ButterKnife;

import cn.fennoto.gancao.R;

public class NewsSearchActivity$$ViewBinder<T extends cn.fennoto.gancao.ui.activites.NewsSearchActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.listView, "field 'listView'");
    target.listView = finder.castView(view, R.id.listView, "field 'listView'");
    view = finder.findRequiredView(source, R.id.mPtrFrame, "field 'mPtrFrame'");
    target.mPtrFrame = finder.castView(view, R.id.mPtrFrame, "field 'mPtrFrame'");
  }

  @Override
  public void unbind(T target) {
    target.listView = null;
    target.mPtrFrame = null;
  }
}
