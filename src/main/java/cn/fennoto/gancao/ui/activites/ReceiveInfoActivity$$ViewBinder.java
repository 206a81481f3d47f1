/*
 * Binds the ReceiveInfoActivity views through Butter Knife. bind looks up six required views by id
 * in the source, casts each one to its field's type, and assigns it to the target's field. unbind
 * sets the same six fields back to null.
 */
package cn.fennoto.gancao.ui.activites;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import cn.fennoto.gancao.R;

import in.srain.cube.views.ptr.PtrClassicFrameLayout;

public class ReceiveInfoActivity$$ViewBinder<T extends cn.fennoto.gancao.ui.activites.ReceiveInfoActivity> implements ButterKnife.ViewBinder<T> {

  /**
   * findRequiredView fails for any id that is missing from the source. The description string
   * names the field in that error. castView then converts the View to the field's declared type,
   * such as Button or PtrClassicFrameLayout.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.btnAdd, "field 'btnAdd'");
    target.btnAdd = finder.castView(view, R.id.btnAdd, "field 'btnAdd'");
    view = finder.findRequiredView(source, R.id.empty, "field 'mEmpty'");
    target.mEmpty = finder.castView(view, R.id.empty, "field 'mEmpty'");
    view = finder.findRequiredView(source, R.id.empty_img, "field 'mEmptyImg'");
    target.mEmptyImg = finder.castView(view, R.id.empty_img, "field 'mEmptyImg'");
    view = finder.findRequiredView(source, R.id.empty_txt, "field 'mEmptyTxt'");
    target.mEmptyTxt = finder.castView(view, R.id.empty_txt, "field 'mEmptyTxt'");
    view = finder.findRequiredView(source, R.id.mPtrFrame, "field 'mPtrFrame'");
    target.mPtrFrame = finder.castView(view, R.id.mPtrFrame, "field 'mPtrFrame'");
    view = finder.findRequiredView(source, R.id.listView, "field 'listView'");
    target.listView = finder.castView(view, R.id.listView, "field 'listView'");
  }

  /**
   * Nulls every field that bind set, so the target no longer holds references to its views.
   */
  @Override public void unbind(T target) {
    target.btnAdd = null;
    target.mEmpty = null;
    target.mEmptyImg = null;
    target.mEmptyTxt = null;
    target.mPtrFrame = null;
    target.listView = null;
  }
}
