package cn.fennoto.gancao.ui.fragments;

import cn.fennoto.gancao.utils.RefreshLoadMoreHelper;

/**
 * Pull-to-refresh on the home page reloads everything it shows; the page has no load-more.
 */
class HomeRefreshListener implements RefreshLoadMoreHelper.LoadRefreshListener {
  final HomePageFragment fragment;

  HomeRefreshListener(HomePageFragment fragment) {
    this.fragment = fragment;
  }

  @Override public void onRefresh(int page) {
    fragment.loadData();
    fragment.prescriptPresenter.getHotCircles("", fragment.prescriptListener);
  }

  @Override public void onLoad(int page) {
  }
}
