/*
 * Binds six views of a JudgeDoctorsActivity to its fields and clears them again: the empty-state
 * views, the list and its pull-to-refresh frame. It follows the ButterKnife ViewBinder form that
 * ButterKnife.bind uses.
 */
package cn.fennoto.gancao.ui.activites;

import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import cn.fennoto.gancao.R;

import in.srain.cube.views.ptr.PtrClassicFrameLayout;

public class JudgeDoctorsActivity$$ViewBinder<T extends JudgeDoctorsActivity> implements ButterKnife.ViewBinder<T> {
  /**
   * Each view is found in source by id and cast to its field's type; findRequiredView fails with
   * the quoted field name if the layout lacks that id.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.tv_empty_judge, "field 'tv_empty_judge'");
    target.tv_empty_judge = finder.castView(view, R.id.tv_empty_judge, "field 'tv_empty_judge'");
    view = finder.findRequiredView(source, R.id.empty, "field 'mEmpty'");
    target.mEmpty = finder.castView(view, R.id.empty, "field 'mEmpty'");
    view = finder.findRequiredView(source, R.id.empty_img, "field 'mEmptyImg'");
    target.mEmptyImg = finder.castView(view, R.id.empty_img, "field 'mEmptyImg'");
    view = finder.findRequiredView(source, R.id.empty_txt, "field 'mEmptyTxt'");
    target.mEmptyTxt = finder.castView(view, R.id.empty_txt, "field 'mEmptyTxt'");
    view = finder.findRequiredView(source, R.id.listView, "field 'mListView'");
    target.mListView = finder.castView(view, R.id.listView, "field 'mListView'");
    view = finder.findRequiredView(source, R.id.mPtrFrame, "field 'mPtrFrame'");
    target.mPtrFrame = finder.castView(view, R.id.mPtrFrame, "field 'mPtrFrame'");
  }

  /**
   * Nulls every field set in bind, so the activity holds no references to its views after
   * unbinding.
   */
  @Override public void unbind(T target) {
    target.tv_empty_judge = null;
    target.mEmpty = null;
    target.mEmptyImg = null;
    target.mEmptyTxt = null;
    target.mListView = null;
    target.mPtrFrame = null;
  }
}
