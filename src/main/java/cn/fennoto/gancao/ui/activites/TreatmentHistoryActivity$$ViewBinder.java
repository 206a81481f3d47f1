/*
 * Connects the views of a TreatmentHistoryActivity to its fields and later releases them. bind
 * looks up each of the five views by resource id in the given source and casts it to the field's
 * type, and unbind sets the same five fields back to null so the activity stops holding the views.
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

public class TreatmentHistoryActivity$$ViewBinder<T extends TreatmentHistoryActivity> implements ButterKnife.ViewBinder<T> {
  /**
   * Each lookup and cast carries the target field's name, so a missing view or one of the wrong
   * type is reported against that field.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.listView, "field 'mListView'");
    target.mListView = finder.castView(view, R.id.listView, "field 'mListView'");
    view = finder.findRequiredView(source, R.id.mPtrFrame, "field 'mPtrFrame'");
    target.mPtrFrame = finder.castView(view, R.id.mPtrFrame, "field 'mPtrFrame'");
    view = finder.findRequiredView(source, R.id.empty_img, "field 'emptyImg'");
    target.emptyImg = finder.castView(view, R.id.empty_img, "field 'emptyImg'");
    view = finder.findRequiredView(source, R.id.empty_txt, "field 'emptyTxt'");
    target.emptyTxt = finder.castView(view, R.id.empty_txt, "field 'emptyTxt'");
    view = finder.findRequiredView(source, R.id.empty, "field 'empty'");
    target.empty = finder.castView(view, R.id.empty, "field 'empty'");
  }

  /**
   * This must clear exactly the fields that bind filled, or a view would stay referenced after
   * unbinding.
   */
  @Override public void unbind(T target) {
    target.mListView = null;
    target.mPtrFrame = null;
    target.emptyImg = null;
    target.emptyTxt = null;
    target.empty = null;
  }
}
