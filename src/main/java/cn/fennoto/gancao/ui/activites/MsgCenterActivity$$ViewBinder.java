/*
 * Binds the five views of the message center layout to the activity's fields by resource id, and
 * clears them again on unbind. Binding must run after the layout is set. Unbinding drops the
 * references so the views can be released.
 */
package cn.fennoto.gancao.ui.activites;

import android.view.View;

import butterknife.ButterKnife;

import cn.fennoto.gancao.R;

public class MsgCenterActivity$$ViewBinder<T extends cn.fennoto.gancao.ui.activites.MsgCenterActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails with the quoted field description when the id is absent, and castView
    // converts the view to the field's declared type; each pair repeats this for one field.
    view = finder.findRequiredView(source, R.id.empty, "field 'mEmpty'");
    target.mEmpty = finder.castView(view, R.id.empty, "field 'mEmpty'");
    view = finder.findRequiredView(source, R.id.empty_img, "field 'mEmptyImg'");
    target.mEmptyImg = finder.castView(view, R.id.empty_img, "field 'mEmptyImg'");
    view = finder.findRequiredView(source, R.id.empty_txt, "field 'mEmptyTxt'");
    target.mEmptyTxt = finder.castView(view, R.id.empty_txt, "field 'mEmptyTxt'");
    view = finder.findRequiredView(source, R.id.mPtrFrame, "field 'mPtrFrame'");
    target.mPtrFrame = finder.castView(view, R.id.mPtrFrame, "field 'mPtrFrame'");
    view = finder.findRequiredView(source, R.id.msg_center_listView, "field 'mListView'");
    target.mListView = finder.castView(view, R.id.msg_center_listView, "field 'mListView'");
  }

  @Override
  public void unbind(T target) {
    target.mEmpty = null;
    target.mEmptyImg = null;
    target.mEmptyTxt = null;
    target.mPtrFrame = null;
    target.mListView = null;
  }
}
