package cn.fennoto.gancao.ui.fragments;

import cn.fennoto.gancao.models.entity.Status;
import cn.fennoto.gancao.models.entity.Usermark;
import cn.fennoto.gancao.ui.view.DataView;

/**
 * View of the home page's usermark presenter. The home page never loads usermarks, so only the
 * loading and error calls are passed on.
 */
class HomeUsermarkCallback implements DataView<Usermark> {
  final HomePageFragment fragment;

  HomeUsermarkCallback(HomePageFragment fragment) {
    this.fragment = fragment;
  }

  @Override public void setData(Usermark usermark) {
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
