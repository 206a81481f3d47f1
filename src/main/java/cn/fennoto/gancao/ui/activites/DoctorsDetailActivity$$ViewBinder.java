/*
 * Fills the eight view fields of a DoctorsDetailActivity from its inflated layout and clears them
 * again. bind looks each id up in source through the Finder and casts the view to the field's
 * declared type. unbind sets every field back to null, so it is called after bind.
 */
package cn.fennoto.gancao.ui.activites;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import cn.fennoto.gancao.R;

import de.hdodenhof.circleimageview.CircleImageView;

public class DoctorsDetailActivity$$ViewBinder<T extends DoctorsDetailActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails with an error naming the quoted field when the id is absent, so a
    // layout missing any one of these ids stops binding there. The same text labels a failed cast.
    view = finder.findRequiredView(source, R.id.name, "field 'mName'");
    target.mName = finder.castView(view, R.id.name, "field 'mName'");
    view = finder.findRequiredView(source, R.id.subject, "field 'mSubject'");
    target.mSubject = finder.castView(view, R.id.subject, "field 'mSubject'");
    view = finder.findRequiredView(source, R.id.title, "field 'mTitle'");
    target.mTitle = finder.castView(view, R.id.title, "field 'mTitle'");
    view = finder.findRequiredView(source, R.id.hospital, "field 'mHospital'");
    target.mHospital = finder.castView(view, R.id.hospital, "field 'mHospital'");
    view = finder.findRequiredView(source, R.id.doctors_image, "field 'mImage'");
    target.mImage = finder.castView(view, R.id.doctors_image, "field 'mImage'");
    view = finder.findRequiredView(source, R.id.content, "field 'mContent'");
    target.mContent = finder.castView(view, R.id.content, "field 'mContent'");
    view = finder.findRequiredView(source, R.id.intro_bg, "field 'mBg'");
    target.mBg = finder.castView(view, R.id.intro_bg, "field 'mBg'");
    view = finder.findRequiredView(source, R.id.intro_achievement, "field 'mAchievement'");
    target.mAchievement = finder.castView(view, R.id.intro_achievement, "field 'mAchievement'");
  }

  /**
   * After this the target holds none of these views, and reading a field gives null.
   */
  @Override public void unbind(T target) {
    target.mName = null;
    target.mSubject = null;
    target.mTitle = null;
    target.mHospital = null;
    target.mImage = null;
    target.mContent = null;
    target.mBg = null;
    target.mAchievement = null;
  }
}
