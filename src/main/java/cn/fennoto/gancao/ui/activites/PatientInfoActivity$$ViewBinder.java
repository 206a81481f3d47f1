/*
 * Copies the five views that PatientInfoActivity declares with @Bind out of a view source into its
 * fields, and clears them again when unbinding. The empty-state container, its image and text, the
 * pull-to-refresh frame and the list are each found by id and cast to the field's type.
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

public class PatientInfoActivity$$ViewBinder<T extends PatientInfoActivity> implements ButterKnife.ViewBinder<T> {

  /**
   * Each lookup goes through findRequiredView, so a missing id fails at bind time, and the quoted
   * field name identifies which view was absent.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {

    target.mEmpty = finder.castView((View) finder.findRequiredView(source, R.id.empty, "field 'mEmpty'"), R.id.empty, "field 'mEmpty'");
    target.mEmptyImg = finder.castView((View) finder.findRequiredView(source, R.id.empty_img, "field 'mEmptyImg'"), R.id.empty_img, "field 'mEmptyImg'");
    target.mEmptyTxt = finder.castView((View) finder.findRequiredView(source, R.id.empty_txt, "field 'mEmptyTxt'"), R.id.empty_txt, "field 'mEmptyTxt'");
    target.mPtrFrame = finder.castView((View) finder.findRequiredView(source, R.id.mPtrFrame, "field 'mPtrFrame'"), R.id.mPtrFrame, "field 'mPtrFrame'");
    target.listView = finder.castView((View) finder.findRequiredView(source, R.id.listView, "field 'listView'"), R.id.listView, "field 'listView'");
  }

  /**
   * Nulling every bound field drops the activity's references to the views that bind assigned.
   */
  @Override public void unbind(T target) {
    target.mEmpty = null;
    target.mEmptyImg = null;
    target.mEmptyTxt = null;
    target.mPtrFrame = null;
    target.listView = null;
  }
}
