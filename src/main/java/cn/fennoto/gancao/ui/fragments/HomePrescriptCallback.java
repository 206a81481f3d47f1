package cn.fennoto.gancao.ui.fragments;

import cn.fennoto.gancao.models.entity.Prescript;
import cn.fennoto.gancao.models.entity.Status;
import cn.fennoto.gancao.ui.view.DataView;

/**
 * View of the home page's prescript presenter. The home page only asks it for hot circles, which
 * answer through HotCircleCallback, so no prescript list arrives here.
 */
class HomePrescriptCallback implements DataView<Prescript> {
  final HomePageFragment fragment;

  HomePrescriptCallback(HomePageFragment fragment) {
    this.fragment = fragment;
  }

  @Override public void setData(Prescript prescript) {
  }

  @Override public void showLoading() {
    fragment.showLoading();
  }

  @Override public void hideLoading() {
    fragment.hideLoading();
  }

  @Override public void showError(String msg) {
    fragment.showError(msg);
  }

  @Override public void tokenError(Status status) {
    fragment.tokenError(status);
  }
}
