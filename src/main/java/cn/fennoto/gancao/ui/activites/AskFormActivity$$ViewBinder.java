/*
 * Binds an AskFormActivity's question container and commit button by looking each up in the source
 * and casting it to its field type. unbind nulls both fields, so they are usable only between the
 * two calls.
 */
package cn.fennoto.gancao.ui.activites;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

import butterknife.ButterKnife;

import cn.fennoto.gancao.R;

public class AskFormActivity$$ViewBinder<T extends AskFormActivity> implements ButterKnife.ViewBinder<T> {

  @Override
  public void bind(ButterKnife.Finder finder, T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.llContainer, "field 'llContainer'");
    target.llContainer = (LinearLayout) finder.castView(view, R.id.llContainer, "field 'llContainer'");

    view = finder.findRequiredView(source, R.id.btnCommit, "field 'btnCommit'");
    target.btnCommit = (Button) finder.castView(view, R.id.btnCommit, "field 'btnCommit'");
  }

  @Override
  public void unbind(T target) {
    target.llContainer = null;
    target.btnCommit = null;
  }
}
