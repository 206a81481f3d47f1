/*
 * Binds and releases the single empty-state label of FollowActivity2. bind fails naming the field
 * if the id is missing from source, and unbind sets it back to null.
 */
package cn.fennoto.gancao.ui.activites;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import cn.fennoto.gancao.R;

public class FollowActivity2$$ViewBinder<T extends FollowActivity2> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.tv_empty_follow, "field 'tv_empty_follow'");
    target.tv_empty_follow = finder.castView(view, R.id.tv_empty_follow, "field 'tv_empty_follow'");
  }

  @Override public void unbind(T target) {
    target.tv_empty_follow = null;
  }
}
