/*
 * Looks up the doctor list view and the empty-state panel, image and text in the fragment's
 * inflated view and casts each onto the fragment's fields, failing through findRequiredView when
 * an id is absent. unbind nulls the same four fields.
 */
package cn.fennoto.gancao.ui.fragments;

import butterknife.ButterKnife.Finder;
import butterknife.ButterKnife.ViewBinder;

import cn.fennoto.gancao.R;

public class FreeTreatmentFragment2$$ViewBinder<T extends FreeTreatmentFragment2> implements ViewBinder<T> {
  @Override
  public void bind(final Finder finder, final T target, Object source) {
    // The source here is the view passed to ButterKnife.bind in onCreateView.
    target.mListView = finder.castView(finder.findRequiredView(source, R.id.doctors_listView, "field 'mListView'"), R.id.doctors_listView, "field 'mListView'");
    target.mEmpty = finder.castView(finder.findRequiredView(source, R.id.empty, "field 'mEmpty'"), R.id.empty, "field 'mEmpty'");
    target.mEmptyImg = finder.castView(finder.findRequiredView(source, R.id.empty_img, "field 'mEmptyImg'"), R.id.empty_img, "field 'mEmptyImg'");
    target.mEmptyTxt = finder.castView(finder.findRequiredView(source, R.id.empty_txt, "field 'mEmptyTxt'"), R.id.empty_txt, "field 'mEmptyTxt'");
  }

  @Override
  public void unbind(T target) {
    target.mListView = null;
    target.mEmpty = null;
    target.mEmptyImg = null;
    target.mEmptyTxt = null;
  }
}
