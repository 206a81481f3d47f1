/*
 * Connects the annotated view fields of DiseaseDetailActivity to the views of its inflated layout,
 * and releases them again. bind looks up sixteen ids in the source and stores each view, cast to
 * its field's type, on the target. unbind clears the same sixteen fields. The two methods must
 * stay in step: every field set in bind is nulled in unbind, so a field added to one also has to
 * be added to the other.
 */
package cn.fennoto.gancao.ui.activites;

import android.view.View;

import butterknife.ButterKnife;

import cn.fennoto.gancao.R;

public class DiseaseDetailActivity$$ViewBinder<T extends DiseaseDetailActivity> implements ButterKnife.ViewBinder<T> {
  /**
   * Each view goes through two steps. findRequiredView looks the id up in source and fails with an
   * exception naming the field if the id is absent. castView then converts the view to the field's
   * declared type and fails with the same description if the view is of another class. A failure
   * stops binding partway, so earlier fields stay set and later ones are left unset.
   */
  @Override public void bind(ButterKnife.Finder finder, final T target, Object source) {
    // Scratch variable reused for every lookup; it only carries one view from the find step to the
    // cast step.
    View view;
    view = finder.findRequiredView(source, R.id.rlSymptom, "field 'rlSymptom'");
    target.rlSymptom = finder.castView(view, R.id.rlSymptom, "field 'rlSymptom'");
    view = finder.findRequiredView(source, R.id.rlCause, "field 'rlCause'");
    target.rlCause = finder.castView(view, R.id.rlCause, "field 'rlCause'");
    view = finder.findRequiredView(source, R.id.rlSuggestion, "field 'rlSuggestion'");
    target.rlSuggestion = finder.castView(view, R.id.rlSuggestion, "field 'rlSuggestion'");
    view = finder.findRequiredView(source, R.id.tvSymptom, "field 'tvSymptom'");
    target.tvSymptom = finder.castView(view, R.id.tvSymptom, "field 'tvSymptom'");
    view = finder.findRequiredView(source, R.id.tvCause, "field 'tvCause'");
    target.tvCause = finder.castView(view, R.id.tvCause, "field 'tvCause'");
    view = finder.findRequiredView(source, R.id.tvSuggestion, "field 'tvSuggestion'");
    target.tvSuggestion = finder.castView(view, R.id.tvSuggestion, "field 'tvSuggestion'");
    view = finder.findRequiredView(source, R.id.lvDoctor, "field 'lvDoctor'");
    target.lvDoctor = finder.castView(view, R.id.lvDoctor, "field 'lvDoctor'");
    view = finder.findRequiredView(source, R.id.news_img, "field 'news_img'");
    target.news_img = finder.castView(view, R.id.news_img, "field 'news_img'");
    view = finder.findRequiredView(source, R.id.news_title, "field 'news_title'");
    target.news_title = finder.castView(view, R.id.news_title, "field 'news_title'");
    view = finder.findRequiredView(source, R.id.news_content, "field 'news_content'");
    target.news_content = finder.castView(view, R.id.news_content, "field 'news_content'");
    view = finder.findRequiredView(source, R.id.imgSymptom, "field 'imgSymptom'");
    target.imgSymptom = finder.castView(view, R.id.imgSymptom, "field 'imgSymptom'");
    view = finder.findRequiredView(source, R.id.imgCause, "field 'imgCause'");
    target.imgCause = finder.castView(view, R.id.imgCause, "field 'imgCause'");
    view = finder.findRequiredView(source, R.id.imgSuggestion, "field 'imgSuggestion'");
    target.imgSuggestion = finder.castView(view, R.id.imgSuggestion, "field 'imgSuggestion'");
    view = finder.findRequiredView(source, R.id.rl_news, "field 'rl_news'");
    target.rl_news = finder.castView(view, R.id.rl_news, "field 'rl_news'");
    view = finder.findRequiredView(source, R.id.llDoctor, "field 'llDoctor'");
    target.llDoctor = finder.castView(view, R.id.llDoctor, "field 'llDoctor'");
    view = finder.findRequiredView(source, R.id.llActive, "field 'llActive'");
    target.llActive = finder.castView(view, R.id.llActive, "field 'llActive'");
  }

  /**
   * Nulls every field that bind set, so the activity no longer holds its views after teardown. Any
   * later use of these fields throws NullPointerException until bind runs again.
   */
  @Override public void unbind(T target) {
    target.rlSymptom = null;
    target.rlCause = null;
    target.rlSuggestion = null;
    target.tvSymptom = null;
    target.tvCause = null;
    target.tvSuggestion = null;
    target.lvDoctor = null;
    target.news_img = null;
    target.news_title = null;
    target.news_content = null;
    target.imgSymptom = null;
    target.imgCause = null;
    target.imgSuggestion = null;
    target.rl_news = null;
    target.llDoctor = null;
    target.llActive = null;
  }
}
