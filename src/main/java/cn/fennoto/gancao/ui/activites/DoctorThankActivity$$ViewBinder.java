/*
 * Looks up listView and mPtrFrame in source and stores them, typed for their fields, on a
 * DoctorThankActivity; unbind sets both fields back to null. bind fails if either id is missing
 * from the layout.
 */
package cn.fennoto.gancao.ui.activites;

import android.view.View;

import butterknife.ButterKnife;

import cn.fennoto.gancao.R;

public class DoctorThankActivity$$ViewBinder<T extends cn.fennoto.gancao.ui.activites.DoctorThankActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.listView, "field 'listView'");
    target.listView = finder.castView(view, R.id.listView, "field 'listView'");
    view = finder.findRequiredView(source, R.id.mPtrFrame, "field 'mPtrFrame'");
    target.mPtrFrame = finder.castView(view, R.id.mPtrFrame, "field 'mPtrFrame'");
  }

  @Override public void unbind(T target) {
    target.listView = null;
    target.mPtrFrame = null;
  }
}
