/*
 * A ButterKnife view binder for TreatmentSearchActivity. bind finds each required view in source
 * by its id and casts it into the matching field on the target. unbind sets the same six fields
 * back to null. Each description string names the field, so it can appear in the library's error
 * message when a view is missing.
 */
package cn.fennoto.gancao.ui.activites;

import android.view.View;

import butterknife.ButterKnife;

import cn.fennoto.gancao.R;

public class TreatmentSearchActivity$$ViewBinder<T extends cn.fennoto.gancao.ui.activites.TreatmentSearchActivity> implements ButterKnife.ViewBinder<T> {
  /**
   * findRequiredView fails when an id is absent from source rather than leaving a field null, so
   * every field is non-null once bind returns.
   */
  @Override public void bind(ButterKnife.Finder finder, T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.empty, "field 'mEmpty'");
    target.mEmpty = finder.castView(view, R.id.empty, "field 'mEmpty'");
    view = finder.findRequiredView(source, R.id.empty_img, "field 'mEmptyImg'");
    target.mEmptyImg = finder.castView(view, R.id.empty_img, "field 'mEmptyImg'");
    view = finder.findRequiredView(source, R.id.empty_txt, "field 'mEmptyTxt'");
    target.mEmptyTxt = finder.castView(view, R.id.empty_txt, "field 'mEmptyTxt'");
    view = finder.findRequiredView(source, R.id.search_input, "field 'mInput'");
    target.mInput = finder.castView(view, R.id.search_input, "field 'mInput'");
    view = finder.findRequiredView(source, R.id.search_list, "field 'mListView'");
    target.mListView = finder.castView(view, R.id.search_list, "field 'mListView'");
    view = finder.findRequiredView(source, R.id.search_clear, "field 'mClear'");
    target.mClear = finder.castView(view, R.id.search_clear, "field 'mClear'");
  }

  /**
   * unbind clears exactly the fields that bind set, so the activity holds no view references after
   * it.
   */
  @Override public void unbind(T target) {
    target.mEmpty = null;
    target.mEmptyImg = null;
    target.mEmptyTxt = null;
    target.mInput = null;
    target.mListView = null;
    target.mClear = null;
  }
}
