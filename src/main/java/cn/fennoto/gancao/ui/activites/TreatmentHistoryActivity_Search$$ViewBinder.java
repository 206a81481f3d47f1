/*
 * ButterKnife binder that looks up the list view and swipe-refresh layout of
 * TreatmentHistoryActivity_Search as required views, casts them into its fields and nulls them on
 * unbind.
 */
package cn.fennoto.gancao.ui.activites;

import android.view.View;

import butterknife.ButterKnife;

import cn.fennoto.gancao.R;

public class TreatmentHistoryActivity_Search$$ViewBinder<T extends cn.fennoto.gancao.ui.activites.TreatmentHistoryActivity_Search> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.listView, "field 'mListView'");
    target.mListView = finder.castView(view, R.id.listView, "field 'mListView'");
    view = finder.findRequiredView(source, R.id.swipeRefresh, "field 'mSwipeRefresh'");
    target.mSwipeRefresh = finder.castView(view, R.id.swipeRefresh, "field 'mSwipeRefresh'");
  }

  @Override public void unbind(T target) {
    target.mListView = null;
    target.mSwipeRefresh = null;
  }
}
