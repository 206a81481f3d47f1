/*
 * Connects each view field of ProAnswerActivity to its layout view by id, and releases those
 * references again. bind looks up each id in source through the Finder and casts the result to the
 * field's type, one field after another. unbind sets the same 25 fields back to null. The third
 * argument of each lookup is the text that names the field in the error raised when a required
 * view is missing or has the wrong type.
 */
package cn.fennoto.gancao.ui.activites;

import android.view.View;

import butterknife.ButterKnife;

import cn.fennoto.gancao.R;

public class ProAnswerActivity$$ViewBinder<T extends ProAnswerActivity> implements ButterKnife.ViewBinder<T> {

  /**
   * Every lookup goes through findRequiredView, so a layout lacking any of these ids fails at bind
   * time instead of leaving a null field. A view of an unexpected type fails in castView. The
   * activity must call this after setContentView, because source is searched for the ids.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.listView, "field 'listView'");
    target.listView = finder.castView(view, R.id.listView, "field 'listView'");
    view = finder.findRequiredView(source, R.id.rlDoctor, "field 'rlDoctor'");
    target.rlDoctor = finder.castView(view, R.id.rlDoctor, "field 'rlDoctor'");
    view = finder.findRequiredView(source, R.id.rlDoctor1, "field 'rlDoctor1'");
    target.rlDoctor1 = finder.castView(view, R.id.rlDoctor1, "field 'rlDoctor1'");
    view = finder.findRequiredView(source, R.id.llResult, "field 'llResult'");
    target.llResult = finder.castView(view, R.id.llResult, "field 'llResult'");
    view = finder.findRequiredView(source, R.id.llDoctor, "field 'llDoctor'");
    target.llDoctor = finder.castView(view, R.id.llDoctor, "field 'llDoctor'");
    view = finder.findRequiredView(source, R.id.imgDoctorNext, "field 'imgDoctorNext'");
    target.imgDoctorNext = finder.castView(view, R.id.imgDoctorNext, "field 'imgDoctorNext'");
    view = finder.findRequiredView(source, R.id.lvDoctor, "field 'lvDoctor'");
    target.lvDoctor = finder.castView(view, R.id.lvDoctor, "field 'lvDoctor'");
    view = finder.findRequiredView(source, R.id.llDisease, "field 'llDisease'");
    target.llDisease = finder.castView(view, R.id.llDisease, "field 'llDisease'");
    view = finder.findRequiredView(source, R.id.lvDisease, "field 'lvDisease'");
    target.lvDisease = finder.castView(view, R.id.lvDisease, "field 'lvDisease'");
    view = finder.findRequiredView(source, R.id.llActive, "field 'llActive'");
    target.llActive = finder.castView(view, R.id.llActive, "field 'llActive'");
    view = finder.findRequiredView(source, R.id.lvActive, "field 'lvActive'");
    target.lvActive = finder.castView(view, R.id.lvActive, "field 'lvActive'");
    view = finder.findRequiredView(source, R.id.llInformation, "field 'llInformation'");
    target.llInformation = finder.castView(view, R.id.llInformation, "field 'llInformation'");
    view = finder.findRequiredView(source, R.id.lvInformation, "field 'lvInformation'");
    target.lvInformation = finder.castView(view, R.id.lvInformation, "field 'lvInformation'");
    view = finder.findRequiredView(source, R.id.llPrescript, "field 'llPrescript'");
    target.llPrescript = finder.castView(view, R.id.llPrescript, "field 'llPrescript'");
    view = finder.findRequiredView(source, R.id.lvPrescript, "field 'lvPrescript'");
    target.lvPrescript = finder.castView(view, R.id.lvPrescript, "field 'lvPrescript'");
    view = finder.findRequiredView(source, R.id.tv_cancle, "field 'tv_cancle'");
    target.tv_cancle = finder.castView(view, R.id.tv_cancle, "field 'tv_cancle'");
    // The target field view is declared as a plain View, so the found view is stored as is and
    // castView is not needed.
    view = finder.findRequiredView(source, R.id.view, "field 'view'");
    target.view = view;
    view = finder.findRequiredView(source, R.id.search_bar, "field 'search_bar'");
    target.search_bar = finder.castView(view, R.id.search_bar, "field 'search_bar'");
    view = finder.findRequiredView(source, R.id.toolbar, "field 'toolbar'");
    target.toolbar = finder.castView(view, R.id.toolbar, "field 'toolbar'");
    view = finder.findRequiredView(source, R.id.rlClose, "field 'rlClose'");
    target.rlClose = finder.castView(view, R.id.rlClose, "field 'rlClose'");
    view = finder.findRequiredView(source, R.id.rl_diseaseNext, "field 'rl_diseaseNext'");
    target.rl_diseaseNext = finder.castView(view, R.id.rl_diseaseNext, "field 'rl_diseaseNext'");
    view = finder.findRequiredView(source, R.id.rl_activeNext, "field 'rl_activeNext'");
    target.rl_activeNext = finder.castView(view, R.id.rl_activeNext, "field 'rl_activeNext'");
    view = finder.findRequiredView(source, R.id.rl_informationNext, "field 'rl_informationNext'");
    target.rl_informationNext = finder.castView(view, R.id.rl_informationNext, "field 'rl_informationNext'");
    view = finder.findRequiredView(source, R.id.rl_prescriptNext, "field 'rl_prescriptNext'");
    target.rl_prescriptNext = finder.castView(view, R.id.rl_prescriptNext, "field 'rl_prescriptNext'");
    // The layout id and the field name differ on this line. The message text names the field, so
    // an error points at mGridView.
    view = finder.findRequiredView(source, R.id.pro_answer_gridView, "field 'mGridView'");
    target.mGridView = finder.castView(view, R.id.pro_answer_gridView, "field 'mGridView'");
  }

  /**
   * Only the field references are cleared. Listeners and adapters that the activity set on these
   * views are not touched here.
   */
  @Override public void unbind(T target) {
    target.listView = null;
    target.rlDoctor = null;
    target.rlDoctor1 = null;
    target.llResult = null;
    target.llDoctor = null;
    target.imgDoctorNext = null;
    target.lvDoctor = null;
    target.llDisease = null;
    target.lvDisease = null;
    target.llActive = null;
    target.lvActive = null;
    target.llInformation = null;
    target.lvInformation = null;
    target.llPrescript = null;
    target.lvPrescript = null;
    target.tv_cancle = null;
    target.view = null;
    target.search_bar = null;
    target.toolbar = null;
    target.rlClose = null;
    target.rl_diseaseNext = null;
    target.rl_activeNext = null;
    target.rl_informationNext = null;
    target.rl_prescriptNext = null;
    target.mGridView = null;
  }
}
