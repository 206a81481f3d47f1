/*
 * Binds the appointment history screen's list, pull-to-refresh frame and empty-state views into
 * the activity's fields, and clears them again. bind requires each view, so a layout missing one
 * of these ids fails at bind time, and each view is cast to its field's declared type. unbind
 * nulls the same five fields so the activity keeps no view references after teardown.
 */
package cn.fennoto.gancao.ui.activites;

import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife.Finder;
import butterknife.ButterKnife.ViewBinder;

import cn.fennoto.gancao.R;

import in.srain.cube.views.ptr.PtrClassicFrameLayout;

public class AddHistoryActivity$$ViewBinder<T extends AddHistoryActivity> implements ViewBinder<T> {
  @Override public void bind(final Finder finder, final T target, Object source) {
    View view;
    // The quoted field name only labels the error raised when the view is missing or has the wrong
    // type.
    view = finder.findRequiredView(source, R.id.listView, "field 'mListView'");
    target.mListView = finder.castView(view, R.id.listView, "field 'mListView'");
    view = finder.findRequiredView(source, R.id.mPtrFrame, "field 'mPtrFrame'");
    target.mPtrFrame = finder.castView(view, R.id.mPtrFrame, "field 'mPtrFrame'");
    view = finder.findRequiredView(source, R.id.empty, "field 'mEmpty'");
    target.mEmpty = finder.castView(view, R.id.empty, "field 'mEmpty'");
    view = finder.findRequiredView(source, R.id.empty_img, "field 'mEmptyImg'");
    target.mEmptyImg = finder.castView(view, R.id.empty_img, "field 'mEmptyImg'");
    view = finder.findRequiredView(source, R.id.empty_txt, "field 'mEmptyTxt'");
    target.mEmptyTxt = finder.castView(view, R.id.empty_txt, "field 'mEmptyTxt'");
  }

  @Override public void unbind(T target) {
    target.mListView = null;
    target.mPtrFrame = null;
    target.mEmpty = null;
    target.mEmptyImg = null;
    target.mEmptyTxt = null;
  }
}
