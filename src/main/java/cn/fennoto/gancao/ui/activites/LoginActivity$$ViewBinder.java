/*
 * Wires the LoginActivity avatar field. bind looks up the required user_center_image view in the
 * source and casts it to CircleImageView. unbind clears the field so the view can be released.
 */
package cn.fennoto.gancao.ui.activites;

import android.view.View;

import butterknife.ButterKnife;

import cn.fennoto.gancao.R;

import de.hdodenhof.circleimageview.CircleImageView;

public class LoginActivity$$ViewBinder<T extends LoginActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(ButterKnife.Finder finder, final T target, Object source) {
    target.mImg = (CircleImageView) finder.castView((View) finder.findRequiredView(source, R.id.user_center_image, "field 'mImg'"), R.id.user_center_image, "field 'mImg'");
  }

  @Override
  public void unbind(T target) {
        target.mImg = null;
      }
}
