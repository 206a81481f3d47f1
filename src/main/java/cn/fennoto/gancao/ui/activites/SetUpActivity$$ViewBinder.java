/*
 * Binds the SetUpActivity views through Butter Knife. bind finds seven required TableRow views by
 * id in the source and assigns each one to a field of the target. unbind clears the same seven
 * fields.
 */
package cn.fennoto.gancao.ui.activites;

import android.view.View;
import android.widget.TableRow;

import butterknife.ButterKnife;

import cn.fennoto.gancao.R;

public class SetUpActivity$$ViewBinder<T extends cn.fennoto.gancao.ui.activites.SetUpActivity> implements ButterKnife.ViewBinder<T> {

  /**
   * Each lookup fails for a missing id, and the quoted field name appears in that error. castView
   * returns the view as the field's TableRow type.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.set_up_about_gancao, "field 'about_gancao'");
    target.about_gancao = finder.castView(view, R.id.set_up_about_gancao, "field 'about_gancao'");
    view = finder.findRequiredView(source, R.id.set_up_score, "field 'score'");
    target.score = finder.castView(view, R.id.set_up_score, "field 'score'");
    view = finder.findRequiredView(source, R.id.set_up_welcome, "field 'welcome'");
    target.welcome = finder.castView(view, R.id.set_up_welcome, "field 'welcome'");
    view = finder.findRequiredView(source, R.id.set_up_agreement, "field 'agreement'");
    target.agreement = finder.castView(view, R.id.set_up_agreement, "field 'agreement'");
    view = finder.findRequiredView(source, R.id.set_up_feedback, "field 'feedback'");
    target.feedback = finder.castView(view, R.id.set_up_feedback, "field 'feedback'");
    view = finder.findRequiredView(source, R.id.set_up_alter_pwd, "field 'alter_pwd'");
    target.alter_pwd = finder.castView(view, R.id.set_up_alter_pwd, "field 'alter_pwd'");
    view = finder.findRequiredView(source, R.id.set_up_login_out, "field 'login_out'");
    target.login_out = finder.castView(view, R.id.set_up_login_out, "field 'login_out'");
  }

  /**
   * Drops the target's references to all seven rows.
   */
  @Override public void unbind(T target) {
    target.about_gancao = null;
    target.score = null;
    target.welcome = null;
    target.agreement = null;
    target.feedback = null;
    target.alter_pwd = null;
    target.login_out = null;
  }
}
